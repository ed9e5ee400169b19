/*
 * A player's ID and name, printed as e.g. "1 Alice".
 */
package gen;

public class Player extends Base {
	public PlayerID id;
	public String name;

	public Player(PlayerID id, String name) {
		this.id = id;
		this.name = name;
	}
}
