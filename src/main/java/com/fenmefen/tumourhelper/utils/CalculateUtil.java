package com.fenmefen.tumourhelper.utils;

import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Works out which patient values a regimen's dose calculation needs, from each drug's formula
 * code (the same codes the dose screens calculate with):
 * <ul>
 * <li>1: dosage per body surface area, from height and weight: "height", "weight", "area";</li>
 * <li>2: dosage (AUC) times (creatinine clearance + 25), the clearance from age, sex, weight and
 * serum creatinine: "age", "sex", "weight", "cr", "crDelete";</li>
 * <li>3: dosage per kg of body weight: "weight";</li>
 * <li>4: fixed dosage, nothing needed.</li>
 * </ul>
 * Any other code cannot be calculated and adds "null", which the screens treat as "no dose can be
 * derived".
 */
public class CalculateUtil {

    public static Set<String> checkFormula(List<PrescriptionEventBean.ListBean> list) {
        Set<String> result = new LinkedHashSet<>();
        if (list == null) {
            return result;
        }
        for (PrescriptionEventBean.ListBean bean : list) {
            switch (bean.getFormula()) {
                case 1:
                    result.add("height");
                    result.add("weight");
                    result.add("area");
                    break;
                case 2:
                    result.add("age");
                    result.add("sex");
                    result.add("weight");
                    result.add("cr");
                    result.add("crDelete");
                    break;
                case 3:
                    result.add("weight");
                    break;
                case 4:
                    break;
                default:
                    result.add("null");
                    break;
            }
        }
        return result;
    }
}
