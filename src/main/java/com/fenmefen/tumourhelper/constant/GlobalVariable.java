package com.fenmefen.tumourhelper.constant;

/**
 * Values shared between screens for the life of the process.
 */
public class GlobalVariable {

    /**
     * Id of the patient whose centre or chemotherapy record is open. The patient screens set it
     * and clear it (null) when a new patient centre opens; the prescription views read it when
     * no patient id was passed to them.
     */
    public static String PATIENT_ID;
}
