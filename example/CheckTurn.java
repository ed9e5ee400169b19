import gen.Base;
import gen.PlayerTransaction;

import java.nio.file.Files;
import java.nio.file.Path;

import utils.RuleChecker;

/**
 * The game administrator's part, which this project does not hold: checks the turn in
 * playertrans.txt against the documents in the working directory.
 */
public class CheckTurn {

	public static void main(String[] args) throws Exception {
		PlayerTransaction turn = Base.parse(Files.readString(Path.of("playertrans.txt")),
				PlayerTransaction.class);
		if (new RuleChecker().isRuleFollowed(turn))
			System.out.println("The rules were followed.");
		else
			System.out.println("The rules were broken.");
	}
}
