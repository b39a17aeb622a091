/*
 * SQLite store built on a single message table, which is created on first open at schema version
 * 1. Each public method opens the database through the helper, does one insert, update or query,
 * and closes the helper before it returns, so no connection stays open between calls.
 */
package com.lorsatia.app.oasis.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lorsatia.app.oasis.model.InboxMessage;

import java.util.ArrayList;

/**
 * The inbox: pushed and local messages per user, with their read flag.
 */
public class MessageDbHelper extends SQLiteOpenHelper {

	public MessageDbHelper(Context context) {
		super(context, "inbox.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is AUTOINCREMENT, so ids only grow and sorting by id follows the order of insertion.
		db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, body TEXT, sender TEXT, "
				+ "recipient TEXT, link TEXT, created_at TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Column values shared by insert and update. Title is left out, so updateMessage keeps a row's
	 * stored title, while insertMessage adds it separately.
	 */
	private ContentValues values(String body, String sender, String recipient, String link, String createdAt) {
		ContentValues values = new ContentValues();
		values.put("body", body);
		values.put("sender", sender);
		values.put("recipient", recipient);
		values.put("link", link);
		values.put("created_at", createdAt);
		return values;
	}

	// Returns the new row's id.
	public long insertMessage(String title, String body, String sender, String recipient, String link, String createdAt) {
		ContentValues values = values(body, sender, recipient, link, createdAt);
		values.put("title", title);
		// SQLiteDatabase.insert returns -1 when the row could not be written, and that value is
		// passed back unchanged.
		long id = getWritableDatabase().insert("message", null, values);
		close();
		return id;
	}

	public void updateMessage(int id, String body, String sender, String recipient, String link, String createdAt) {
		getWritableDatabase().update("message", values(body, sender, recipient, link, createdAt), "id = ?",
				new String[] { String.valueOf(id) });
		close();
	}

	// The user's messages, newest first.
	public ArrayList<InboxMessage> getMessages(String username) {
		ArrayList<InboxMessage> messages = new ArrayList<InboxMessage>();
		// Matches the rows whose title column equals the argument; id DESC puts the row inserted
		// last at the front.
		Cursor cursor = getReadableDatabase().query("message", null, "title = ?", new String[] { username }, null, null, "id DESC");
		while (cursor.moveToNext()) {
			InboxMessage notification = new InboxMessage();
			notification.setId(cursor.getInt(0));
			notification.setUsername(cursor.getString(1));
			notification.setMessage(cursor.getString(2));
			notification.setType(cursor.getString(3));
			notification.setLink(cursor.getString(4));
			notification.setTime(cursor.getString(5));
			notification.setReadFlag(cursor.getString(6));
			messages.add(notification);
		}
		cursor.close();
		close();
		return messages;
	}
}
