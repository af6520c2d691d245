// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.utils;

import java.util.ArrayList;
import java.util.List;

/** Reads the arguments of one function written as text, e.g. "blur(5px)". */
public class SingleFunctionParser<V> {
    private final String source;
    private final FlatMapper<V> mapper;

    public interface FlatMapper<V> {
        V map(String raw);
    }

    public SingleFunctionParser(String source, FlatMapper<V> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public List<V> parse(String functionName) {
        String text = source.trim();
        if (!text.startsWith(functionName + "(") || !text.endsWith(")")) {
            throw new IllegalArgumentException("Not " + functionName + "(...): " + source);
        }
        List<V> result = new ArrayList<>();
        for (String raw : text.substring(functionName.length() + 1, text.length() - 1).split("[,\\s]+")) {
            if (!raw.isEmpty()) {
                result.add(mapper.map(raw));
            }
        }
        return result;
    }
}
