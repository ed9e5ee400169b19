/*
 * A transaction: its type's name, then the derivative it concerns.
 */
package gen;

public class Transaction extends Base {
	public TransactionType ttype;
	public Derivative deriv;

	public Transaction(TransactionType ttype, Derivative deriv) {
		this.ttype = ttype;
		this.deriv = deriv;
	}
}
