/*
 * A field-less transaction type, printed and parsed as the word "Buy".
 */
package gen;

public class Buy extends TransactionType {
}
