/*
 * A field-less transaction type, printed and parsed as "Reoffer".
 */
package gen;

public class Reoffer extends TransactionType {
}
