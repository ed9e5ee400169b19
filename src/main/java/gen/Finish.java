/*
 * A field-less transaction type, printed and parsed as "Finish".
 */
package gen;

public class Finish extends TransactionType {
}
