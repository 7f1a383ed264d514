/*
 * Concrete ranking activity that keeps all of ARankingActivity's behaviour, including its default
 * layout.
 */
package libreria.padmobslne.score.activity;

public class LRankingActivity extends ARankingActivity {

	//###############################################################
	//	Constructor
	//###############################################################
	public LRankingActivity(){
		
	}

}
