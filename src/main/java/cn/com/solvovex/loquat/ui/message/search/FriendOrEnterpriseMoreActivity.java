/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package cn.com.solvovex.loquat.ui.message.search;

public class FriendOrEnterpriseMoreActivity  {
}
