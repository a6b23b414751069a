// Replacement of the B4A SQL library, handing on to Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName, creating it only when createIfNecessary. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void ExecNonQuery2(String statement, List args) {
		Object[] values = new Object[args.getSize()];
		for (int i = 0; i < values.length; i++)
			values[i] = args.Get(i);
		db.execSQL(statement, values);
	}

	public static class CursorWrapper {
		private Cursor cursor;

		public void setObject(Cursor cursor) {
			this.cursor = cursor;
		}

		public int getRowCount() {
			return cursor.getCount();
		}

		public void setPosition(int position) {
			cursor.moveToPosition(position);
		}

		public String GetString(String column) {
			return cursor.getString(cursor.getColumnIndexOrThrow(column));
		}

		public void Close() {
			cursor.close();
		}
	}
}
