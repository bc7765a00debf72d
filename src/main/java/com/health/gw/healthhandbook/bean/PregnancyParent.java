/*
 * Holds one record of pre-pregnancy details as plain mutable fields: exam result, marriage and
 * pregnancy ages, body measures, disease names, temperature, menstruation and identifiers. Each
 * field has a getter and setter that store or return the value unchanged. No accessor validates,
 * converts or derives anything, so BMI is kept as given rather than computed from height and
 * weight. Height, weight, BMI and figure each come as an unprefixed field and a Man-prefixed
 * field, and the two in each pair are independent.
 */
package com.health.gw.healthhandbook.bean;

public class PregnancyParent {
	/**
	 * Fields are package-private, so other classes in this package can read or write them directly
	 * without going through the accessors.
	 */
	String MPreCR;//风险
	String PPExaResults;
	String MCPersonID;
	String MarriageAge   ;
	String	PPregnancyAge;
	/**
	 * Height, Weight and BMI are text, so callers that need arithmetic must parse them; an empty
	 * or non-numeric value is stored without complaint.
	 */
	String	Height;
	String Weight;
	String BMI;
	String Figure;
	String MMarriageAge;
	String MPPregnancyAge;
	String ManHeight;
	String ManWeight;
	String ManBMI;
	String ManFigure;
	String PregnancyPreparation;
	String DiseaseName;
	String MDiseaseName;
	String UserID;
	String Temperature;
	String WSameR;
	/**
	 * This is the only non-String field. It defaults to 0 until setEugenicsBodyTemID is called, so
	 * 0 can't be told apart from an unset value.
	 */
	int EugenicsBodyTemID;
	String Menstruation;
	String Data;
	public String getMPreCR() {
		return MPreCR;
	}
	public void setMPreCR(String MPreCR) {
		this.MPreCR = MPreCR;
	}
	public String getPPExaResults() {
		return PPExaResults;
	}
	public void setPPExaResults(String PPExaResults) {
		this.PPExaResults = PPExaResults;
	}
	
	public String getMCPersonID() {
		return MCPersonID;
	}
	public void setMCPersonID(String MCPersonID) {
		this.MCPersonID = MCPersonID;
	}
	public String getMarriageAge() {
		return MarriageAge;
	}
	/**
	 * The parameter name differs from the field only in case, so the bare assignment reaches the
	 * field; setters whose parameter matches the field name exactly need this instead.
	 */
	public void setMarriageAge(String marriageAge) {
		MarriageAge = marriageAge;
	}
	public String getPPregnancyAge() {
		return PPregnancyAge;
	}
	public void setPPregnancyAge(String PPregnancyAge) {
		this.PPregnancyAge = PPregnancyAge;
	}
	public String getHeight() {
		return Height;
	}
	public void setHeight(String height) {
		Height = height;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	public String getBMI() {
		return BMI;
	}
	public void setBMI(String BMI) {
		this.BMI = BMI;
	}
	public String getFigure() {
		return Figure;
	}
	public void setFigure(String figure) {
		Figure = figure;
	}
	public String getMMarriageAge() {
		return MMarriageAge;
	}
	public void setMMarriageAge(String MMarriageAge) {
		this.MMarriageAge = MMarriageAge;
	}
	public String getMPPregnancyAge() {
		return MPPregnancyAge;
	}
	public void setMPPregnancyAge(String MPPregnancyAge) {
		this.MPPregnancyAge = MPPregnancyAge;
	}
	public String getManHeight() {
		return ManHeight;
	}
	public void setManHeight(String manHeight) {
		ManHeight = manHeight;
	}
	public String getManWeight() {
		return ManWeight;
	}
	public void setManWeight(String manWeight) {
		ManWeight = manWeight;
	}
	public String getManBMI() {
		return ManBMI;
	}
	public void setManBMI(String manBMI) {
		ManBMI = manBMI;
	}
	public String getManFigure() {
		return ManFigure;
	}
	public void setManFigure(String manFigure) {
		ManFigure = manFigure;
	}
	public String getPregnancyPreparation() {
		return PregnancyPreparation;
	}
	public void setPregnancyPreparation(String pregnancyPreparation) {
		PregnancyPreparation = pregnancyPreparation;
	}
	public String getDiseaseName() {
		return DiseaseName;
	}
	public void setDiseaseName(String diseaseName) {
		DiseaseName = diseaseName;
	}
	public String getMDiseaseName() {
		return MDiseaseName;
	}
	public void setMDiseaseName(String MDiseaseName) {
		this.MDiseaseName = MDiseaseName;
	}
	public String getUserID() {
		return UserID;
	}
	public void setUserID(String userID) {
		UserID = userID;
	}
	public String getTemperature() {
		return Temperature;
	}
	public void setTemperature(String temperature) {
		Temperature = temperature;
	}
	public String getWSameR() {
		return WSameR;
	}
	public void setWSameR(String WSameR) {
		this.WSameR = WSameR;
	}
	
	public String getMenstruation() {
		return Menstruation;
	}
	public void setMenstruation(String menstruation) {
		Menstruation = menstruation;
	}
	public String getData() {
		return Data;
	}
	public void setData(String data) {
		Data = data;
	}
	public int getEugenicsBodyTemID() {
		return EugenicsBodyTemID;
	}
	public void setEugenicsBodyTemID(int eugenicsBodyTemID) {
		EugenicsBodyTemID = eugenicsBodyTemID;
	}
	
}
