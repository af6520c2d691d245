/*
 * Empty base type that all the database helpers here extend.
 */
package cn.com.solvovex.loquatsdk.database.helper;

public class BaseDaoHelper {
}
