/*
 * Game settings parsed from config.txt: a single number, MPD.
 */
package gen;

public class Config extends Base {
	public double MPD;

	public Config(double MPD) {
		this.MPD = MPD;
	}
}
