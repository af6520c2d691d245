package cn.com.solvovex.loquatsdk.utils;

import android.content.SharedPreferences;

import cn.com.solvovex.loquatsdk.base.LoquatInit;

/**
 * Wraps a named SharedPreferences file in the application context. Every write commits
 * synchronously.
 */
public class PrefUtils {
	private static volatile PrefUtils instance;
	private static volatile String spName;
	/**
	 * 进行sp个性化存储.
	 * instance对象与参数spName的值是否相同.如果相同直接返回instance.如果不同new新的instance对象
	 * @param spName sp文件名
	 * @return PrefUtils mode
	 */
	public static PrefUtils getInstance(String spName) {
		// Only the last requested file's instance is kept. Asking for another name replaces it, so
		// alternating names create a new object each time. There is no locking, so two threads may
		// each build one, but each still uses its own file.
		if (PrefUtils.spName == null || !PrefUtils.spName.equals(spName) || instance == null) {
			instance = new PrefUtils(spName);
		}
		return instance;
	}

	private final String name;

	private PrefUtils(String s) {
		// The static name tracks the cached instance, while the final field keeps this instance
		// tied to its file after it is replaced.
		PrefUtils.spName = s;
		this.name = s;
	}

	/**
	 * 存
	 * @param key 键
	 * @param value 值:布尔类型
	 */
	public void putBoolean(String key, boolean value) {
		SharedPreferences sp = this.getSp();
		// commit() blocks until written; its result is ignored.
		sp.edit().putBoolean(key, value).commit();
	}

	/**
	 * 取
	 * @param key 键
	 * @param defValue 值:布尔类型
	 */
	public boolean getBoolean(String key, boolean defValue) {
		SharedPreferences sp = this.getSp();
		return sp.getBoolean(key, defValue);
	}

	/**
	 * 存
	 * @param key 键
	 * @param value 值:字符转类型
	 */
	public void putString(String key, String value) {
		SharedPreferences sp = this.getSp();
		sp.edit().putString(key, value).commit();
	}

	/**
	 * 取
	 * @param key 键
	 * @param defValue 值:字符转类型
	 */
	public String getString(String key, String defValue) {
		SharedPreferences sp = this.getSp();
		return sp.getString(key, defValue);
	}

	/**
	 * 存
	 * @param key 键
	 * @param value 值:int类型
	 */
	public void putInt(String key, int value) {
		SharedPreferences sp = this.getSp();
		sp.edit().putInt(key, value).commit();
	}
    /**
     * 存
     * @param key 键
     * @param value 值:long类型
     */
	public void putLong(String key, long value) {
		SharedPreferences sp = this.getSp();
		sp.edit().putLong(key, value).commit();
	}

	/**
	 * 取
	 * @param key 键
	 * @param defValue 值:long类型
	 */
	public long getLong(String key, long defValue) {
		SharedPreferences sp = this.getSp();
		return sp.getLong(key, defValue);
	}
	/**
	 * 取
	 * @param key 键
	 * @param defValue 值:int类型
	 */
	public int getInt(String key, int defValue) {
		SharedPreferences sp = this.getSp();
		return sp.getInt(key, defValue);
	}

	/**
	 * 删除sp文件中的键名为key的项.
	 * @param key 键
	 */
	public void remove(String key) {
		SharedPreferences sp = this.getSp();
		sp.edit().remove(key).commit();
	}

	public SharedPreferences getSp(){
		// Mode 0 is Context.MODE_PRIVATE.
		return LoquatInit.getApplication().getSharedPreferences(this.name, 0);
	}

}
