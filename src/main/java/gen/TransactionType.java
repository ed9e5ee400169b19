/*
 * Abstract, so Base prints and parses each subclass by its name.
 */
package gen;

public abstract class TransactionType extends Base {
}
