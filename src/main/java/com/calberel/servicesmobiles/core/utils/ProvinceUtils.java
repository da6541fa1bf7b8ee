/*
 * Maps two-letter Canadian province and territory codes to LocalizedString keys and back again. A
 * fixed, insertion-ordered map of thirteen entries is built once when the class loads.
 * getProvinceNames lists the keys in that order and leaves out any excluded codes. getProvinceCode
 * searches the values without regard to case, and getProvinceName looks up a code directly.
 */
package com.calberel.servicesmobiles.core.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.calberel.servicesmobiles.core.LocalizedString;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProvinceUtils {

    /**
     * Built once and shared by all three methods; LinkedHashMap keeps the alphabetical code order
     * in which the entries are put.
     */
    private static final Map<String, String> PROVINCES = createProvinces();

    private static Map<String, String> createProvinces() {
        final Map<String, String> provinces = new LinkedHashMap<>();

        provinces.put("AB", LocalizedString.PROVINCE_AB.key());
        provinces.put("BC", LocalizedString.PROVINCE_BC.key());
        provinces.put("MB", LocalizedString.PROVINCE_MB.key());
        provinces.put("NB", LocalizedString.PROVINCE_NB.key());
        provinces.put("NL", LocalizedString.PROVINCE_NL.key());
        provinces.put("NS", LocalizedString.PROVINCE_NS.key());
        provinces.put("NT", LocalizedString.TERRITORY_NT.key());
        provinces.put("NU", LocalizedString.TERRITORY_NU.key());
        provinces.put("ON", LocalizedString.PROVINCE_ON.key());
        provinces.put("PE", LocalizedString.PROVINCE_PE.key());
        provinces.put("QC", LocalizedString.PROVINCE_QC.key());
        provinces.put("SK", LocalizedString.PROVINCE_SK.key());
        provinces.put("YT", LocalizedString.TERRITORY_YT.key());

        return provinces;
    }

    /**
     * excludedProvinces must be non-null, because contains is called for every entry. For example,
     * excluding ["QC", "ON"] returns the other eleven keys in code order.
     */
    public static List<String> getProvinceNames(final List<String> excludedProvinces) {
        return Stream.of(PROVINCES)
                .filter(new Predicate<Map.Entry<String, String>>() {
                    @Override
                    public boolean test(Map.Entry<String, String> entity) {
                        return !excludedProvinces.contains(entity.getKey());
                    }
                })
                .map(new Function<Map.Entry<String, String>, String>() {
                    @Override
                    public String apply(Map.Entry<String, String> entity) {
                        return entity.getValue();
                    }
                })
                .collect(Collectors.toList());
    }

    /**
     * provinceName must be non-null. The search is linear and compares lowercased values, so a key
     * given in any casing still matches, for example the PROVINCE_QC key in upper case returns
     * "QC". It returns the first matching code, or null if none matches.
     */
    public static String getProvinceCode(final String provinceName) {
        final String lowerCaseProvinceName = provinceName.toLowerCase();
        return Stream.of(PROVINCES)
                .filter(new Predicate<Map.Entry<String, String>>() {
                    @Override
                    public boolean test(Map.Entry<String, String> entity) {
                        return entity.getValue().toLowerCase().equals(lowerCaseProvinceName);
                    }
                })
                .findFirst()
                .map(new Function<Map.Entry<String, String>, String>() {
                    @Override
                    public String apply(Map.Entry<String, String> entity) {
                        return entity.getKey();
                    }
                })
                .orElse(null);
    }

    /**
     * Uses an exact, case-sensitive lookup, so "qc" or an unknown code returns null.
     */
    public static String getProvinceName(final String provinceCode) {
        return PROVINCES.get(provinceCode);
    }
}
