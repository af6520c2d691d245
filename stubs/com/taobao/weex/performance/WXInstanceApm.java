// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.performance;

import java.util.HashMap;
import java.util.Map;

/** Sums the counters a page reports. */
public class WXInstanceApm {
    public final Map<String, Double> stats = new HashMap<>();

    public void updateDiffStats(String name, double diff) {
        Double old = stats.get(name);
        stats.put(name, (old == null ? 0 : old) + diff);
    }
}
