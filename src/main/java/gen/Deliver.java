/*
 * A field-less transaction type, printed and parsed as "Deliver".
 */
package gen;

public class Deliver extends TransactionType {
}
