package cn.com.solvovex.loquat.ui.message.model;

import java.util.HashMap;

/**
 * A change of validity carried with an asset; it keeps every key the server sends, so it travels on unchanged.
 */
public class OperationexprationBean extends HashMap<String, Object> {
}
