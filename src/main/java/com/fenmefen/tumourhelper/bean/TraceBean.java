/*
 * Collects the inputs and result of one calculator or scale use so they can be posted. Every field
 * has only a setter, and a caller sets just the fields its tool uses. Object-typed fields left
 * unset stay null, while int fields stay 0.
 */
package com.fenmefen.tumourhelper.bean;

/**
 * Inputs and result of a calculator or scale, posted as a usage trace.
 */
public class TraceBean {
    private String patientId;
    private String prescriptionId;
    private String drug;
    private String name;
    private String system;
    private String level;
    private String detail;
    private String tag;
    private String condition;
    private String category;
    private String cancer;
    private String result;
    private String sex;
    /**
     * age, height, weight and BMI are ints, so any unset one is 0, and a fractional reading must
     * be turned into an int before it is set; casting 22.9 with (int) gives 22.
     */
    private int age;
    private int height;
    private int weight;
    /**
     * cr and auc are boxed Doubles, so unlike the int fields they can stay null when a tool does
     * not use them.
     */
    private Double cr;
    private Double auc;
    /**
     * BMI and DAC keep upper-case names, and their setters are setBMI and setDAC.
     */
    private int BMI;
    private String DAC;
    /**
     * fee is a string here, while ServicePayBean keeps its fee as a Double.
     */
    private String fee;
    private String target;
    private String notTarget;
    private String newTarget;
    private String single;
    private String dual;
    private String evaluation;
    private String nonEvaluation;
    /**
     * Five string fields named _$1 to _$5, each with its own setter; nothing here gives them
     * further meaning.
     */
    private String _$1;
    private String _$2;
    private String _$3;
    private String _$4;
    private String _$5;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setCr(Double cr) {
        this.cr = cr;
    }

    public void setAuc(Double auc) {
        this.auc = auc;
    }

    public void setBMI(int BMI) {
        this.BMI = BMI;
    }

    public void setDAC(String DAC) {
        this.DAC = DAC;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setNotTarget(String notTarget) {
        this.notTarget = notTarget;
    }

    public void setNewTarget(String newTarget) {
        this.newTarget = newTarget;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public void setDual(String dual) {
        this.dual = dual;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setNonEvaluation(String nonEvaluation) {
        this.nonEvaluation = nonEvaluation;
    }

    public void set_$1(String _$1) {
        this._$1 = _$1;
    }

    public void set_$2(String _$2) {
        this._$2 = _$2;
    }

    public void set_$3(String _$3) {
        this._$3 = _$3;
    }

    public void set_$4(String _$4) {
        this._$4 = _$4;
    }

    public void set_$5(String _$5) {
        this._$5 = _$5;
    }
}
