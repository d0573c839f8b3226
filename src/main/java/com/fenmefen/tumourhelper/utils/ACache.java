package com.fenmefen.tumourhelper.utils;

import android.content.Context;

import com.fenmefen.tumourhelper.main.application.SettingApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key-value store kept as files in the app's files directory ("ACache"), so values last
 * across launches until removed: the session token ("user"), the doctor's name and verify results,
 * the cached location, one-time flags and cached server replies.
 *
 * Each key is one file holding its expiry time (0 = never) and the value, written with Java
 * serialization. Strings, numbers, booleans and any Serializable bean can be stored; a value put
 * with a save time (seconds) reads as absent, and is deleted, once that time has passed.
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    /**
     * The store of the running application, for callers without a Context at hand.
     */
    public static ACache get() {
        return get(SettingApplication.getInstance());
    }

    /**
     * The same store whichever Context of the app is passed.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), DIR_NAME);
        synchronized (sInstances) {
            ACache cache = sInstances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                sInstances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    // ---------------------------------------------------------------- put

    public void put(String key, String value) {
        write(key, value, 0);
    }

    public void put(String key, Serializable value) {
        write(key, value, 0);
    }

    /**
     * @param saveTime seconds the value stays readable, e.g. 86400 for one day
     */
    public void put(String key, Serializable value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    // ---------------------------------------------------------------- get

    /**
     * The stored text, or null when the key is absent or expired. A value stored as another type
     * reads as its String.valueOf text.
     */
    public String getAsString(String key) {
        Object value = read(key);
        if (value == null) {
            return null;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /**
     * The stored object as it was put, or null when absent or expired.
     */
    public Object getAsObject(String key) {
        return read(key);
    }

    /**
     * A stored Boolean, or the text "true"/"false"; defaultValue for anything else.
     */
    public boolean getAsBoolean(String key, boolean defaultValue) {
        Object value = read(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            if ("true".equalsIgnoreCase((String) value)) {
                return true;
            }
            if ("false".equalsIgnoreCase((String) value)) {
                return false;
            }
        }
        return defaultValue;
    }

    /**
     * A stored number (or numeric text) as int; 0 when absent or not a number.
     */
    public int getAsInt(String key) {
        Object value = read(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * A stored number (or numeric text) as double; 0.0 when absent or not a number.
     */
    public double getAsDouble(String key) {
        Object value = read(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
        return 0.0;
    }

    // ---------------------------------------------------------------- remove

    public boolean remove(String key) {
        synchronized (this) {
            File file = fileOf(key);
            return !file.exists() || file.delete();
        }
    }

    // ---------------------------------------------------------------- files

    private File fileOf(String key) {
        return new File(mCacheDir, MD5Util.MD5Encode(key, "UTF-8"));
    }

    /**
     * A null value removes the key, so a later get gives null as it would have been put.
     */
    private synchronized void write(String key, Object value, long expiresAt) {
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        File tmp = new File(mCacheDir, file.getName() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(
                new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                tmp.delete();
            }
        }
    }

    private synchronized Object read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        long expiresAt;
        Object value;
        try (ObjectInputStream in = new ObjectInputStream(
                new BufferedInputStream(new FileInputStream(file)))) {
            expiresAt = in.readLong();
            value = in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // Unreadable, e.g. written by a bean whose class has since changed.
            e.printStackTrace();
            return null;
        }
        if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
            file.delete();
            return null;
        }
        return value;
    }
}
