/*
 * Holds the one current UserProfile in memory and mirrors it into AppPreferences as Base64 Java
 * serialization. getInstance reads the stored copy back on its first call, setAppUser replaces
 * both the memory and stored copies, and clearSession empties both.
 */
package com.lorsatia.app.oasis.session;

import android.util.Base64;

import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The logged-in user, member or admin, kept in the preferences so that it survives a restart.
 */
public class SessionManager {

	/**
	 * KEY is the preference key under which the serialized profile is stored.
	 */
	private static final String KEY = "APP_USER";
	private static SessionManager instance;

	private UserProfile user;

	/**
	 * synchronized ensures only one instance is made and restore runs only once, even when several
	 * threads make their first call together.
	 */
	public static synchronized SessionManager getInstance() {
		if (instance == null) {
			instance = new SessionManager();
			instance.user = restore();
		}
		return instance;
	}

	/**
	 * All five getters return the same field, so they agree at every moment.
	 */
	public UserProfile getUserProfile() { return user; }
	public UserProfile getMember() { return user; }
	public UserProfile getCurrentMember() { return user; }
	public UserProfile getUser() { return user; }
	public UserProfile getCurrentUser() { return user; }

	/**
	 * The memory copy is set before the write is attempted. If serialization fails, the stack
	 * trace is printed and the new user lasts only until the process restarts.
	 */
	public void setAppUser(UserProfile user) {
		this.user = user;
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(user);
			out.close();
			// NO_WRAP keeps the Base64 text on one line, and the same flag must be used when it is
			// decoded in restore.
			AppPreferences.putString(KEY, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveUser(UserProfile user) { setAppUser(user); }

	/**
	 * In SharedPreferences, putting a null value removes the key, so restore then finds nothing
	 * and returns null.
	 */
	public void clearSession() {
		user = null;
		AppPreferences.putString(KEY, null);
	}

	/**
	 * No stored value, or any decode or deserialization failure such as a changed class, gives
	 * null, so the app then starts with no user.
	 */
	private static UserProfile restore() {
		String stored = AppPreferences.getString(KEY);
		if (stored == null) {
			return null;
		}
		try {
			return (UserProfile) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP))).readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
