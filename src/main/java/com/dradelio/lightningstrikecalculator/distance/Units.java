/*
 * Converts distances between metres, kilometres and miles through one eagerly built singleton.
 * Each factor registered in the constructor is stored in both directions, the reverse as its
 * reciprocal, in a two-level map keyed by source unit, then target unit; convert multiplies by the
 * stored factor.
 */
package com.dradelio.lightningstrikecalculator.distance;

import java.util.Map;
import java.util.TreeMap;

public class Units {
    public static final String METER = "m";
    public static final String KILOMETER = "km";
    public static final String MILE = "mile";

    private Map<String, Map<String, Double>> conversionMap;
    private static Units instance = new Units();

    public static Units getInstance() {
        return instance;
    }

    private Units() {
        conversionMap = new TreeMap<>();
        addConversionFactor(KILOMETER, METER, 1000.0);
        addConversionFactor(KILOMETER, MILE, 0.621371);
        addConversionFactor(METER, MILE, 0.000621371);
    }

    /**
     * Registering the same pair again overwrites both of its directions.
     */
    private void addConversionFactor(String sourceUnit, String targetUnit, double factor) {
        if (!conversionMap.containsKey(sourceUnit)) {
            conversionMap.put(sourceUnit, new TreeMap<String, Double>());
        }
        conversionMap.get(sourceUnit).put(targetUnit, factor);
        if (!conversionMap.containsKey(targetUnit)) {
            conversionMap.put(targetUnit, new TreeMap<String, Double>());
        }
        // The reverse factor is the reciprocal; for example, metres to kilometres is 1 / 1000 =
        // 0.001.
        conversionMap.get(targetUnit).put(sourceUnit, 1.0 / factor);
    }

    public double convert(String sourceUnit, double value, String targetUnit){
        // Only pairs registered in the constructor work; any other pair, including a unit to
        // itself, makes the inner get return null, and unboxing it throws a NullPointerException.
        return value * conversionMap.get(sourceUnit).get(targetUnit);
    }

}
