/*
 * Every read and write opens the database and closes the helper again in a finally block, so no
 * connection stays open between calls.
 */
package libreria.padmobslne.publicidad.sql;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the entry and exit mode codes that the ad-settings service last answered, in a single
 * row with id 1.
 */
public class ActivitySql extends SQLiteOpenHelper {

	//###############################################################
	//	Atributos
	//###############################################################
	private static final String NOMBRE_BBDD = "publicidad.db";
	private static final int    VERSION_BBDD = 1;
	
	//###############################################################
	//	Constructor
	//###############################################################
	public ActivitySql(Activity activity) {
		super(activity, NOMBRE_BBDD, null, VERSION_BBDD);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// onCreate runs only when publicidad.db does not yet exist, which is when this table is
		// made.
		db.execSQL("CREATE TABLE IF NOT EXISTS publicidad (id INTEGER PRIMARY KEY, codigo_entrada INTEGER NOT NULL, codigo_salida INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	//###############################################################
	//	Methods
	//###############################################################
	/**
	 * 0 when nothing is stored.
	 */
	public int SelectCodigoEntrada() {
		return selectCodigo("SELECT codigo_entrada FROM publicidad WHERE id = ?");
	}
	
	public int SelectCodigoSalida() {
		return selectCodigo("SELECT codigo_salida FROM publicidad WHERE id = ?");
	}
	
	/**
	 * Replaces both codes at once.
	 */
	public void UpdateCodigos(int iCodigoEntrada, int iCodigoSalida) {
		try {
			// Fixing id at 1 keeps at most one row: the first call inserts it, each later call
			// replaces both codes in it.
			getWritableDatabase().execSQL("INSERT OR REPLACE INTO publicidad (id, codigo_entrada, codigo_salida) VALUES (?, ?, ?)",
					new Object[] { 1, iCodigoEntrada, iCodigoSalida });
		} finally {
			close();
		}
	}
	
	private int selectCodigo(String strSql) {
		try {
			// rawQuery binds only strings, so the id is passed as "1".
			Cursor cursor = getReadableDatabase().rawQuery(strSql, new String[] { "1" });
			try {
				// With no row yet, both selects give 0, which Constantes treats as the mode being
				// off.
				return cursor.moveToFirst() ? cursor.getInt(0) : 0;
			} finally {
				cursor.close();
			}
		} finally {
			// Closing here releases the database after every single read, including when the query
			// throws.
			close();
		}
	}

}
