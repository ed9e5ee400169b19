/*
 * A field-less transaction type, printed and parsed as "Create".
 */
package gen;

public class Create extends TransactionType {
}
