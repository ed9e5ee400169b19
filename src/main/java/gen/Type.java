/*
 * A derivative's type: a bracketed list of relation numbers, e.g. [ 105 ].
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Type extends Base {
	public List<RelationNr> relations;

	public Type(List<RelationNr> relations) {
		this.relations = relations;
	}
}
