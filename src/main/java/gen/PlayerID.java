/*
 * A player number; two IDs are equal when their numbers match.
 */
package gen;

public class PlayerID extends Base {
	public int id;

	public PlayerID(int id) {
		this.id = id;
	}
}
