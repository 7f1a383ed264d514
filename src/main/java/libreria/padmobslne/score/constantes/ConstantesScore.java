/*
 * Static settings shared by the score library, all mutable at run time: ranking size, web-service
 * path and script names, current profile and table prefix, and how scores are summed, ordered and
 * shown.
 */
package libreria.padmobslne.score.constantes;

public class ConstantesScore {
	//ranking
	public static int    NUM_USUARIOS_VISIBLES_RANKING = 15;
	public static String URL_PATH_WEBSERVICE           = "http://www.scores.example/webservice/score/";
	public static String URL_GET_RANKING_ONLINE        = "getRankingonline.php";
	public static String URL_GET_RANKING_ONLINE_BY_USER= "getRankingonlineusuario.php";
	
	public static String URL_INSERT_CANTIDAD           = "insertCantidad.php";
	
	/**
	 * Both start empty. LogicInsertScore sends nothing until both are filled, and ListadoRanking
	 * highlights rows whose description equals NOMBRE_PERFIL.
	 */
	public static String NOMBRE_PERFIL                 = "";
	public static String PREFIX_TABLE                  = "";
	
	public static String TIPO_SCORE_SUM                = "sum";
	public static String TIPO_SCORE_NOT_SUM            = "notsum";
	public static String TIPO_SCORE                    = TIPO_SCORE_SUM;
	public static boolean ORDER_ASC		               = false;
	
	/**
	 * When false, StructLinealRanking rounds amounts to whole numbers.
	 */
	public static boolean SHOW_SCORE_WITH_DECIMAL      = false;
	
}
