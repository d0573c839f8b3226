package com.fenmefen.tumourhelper.constant;

/**
 * The cell the phone is attached to. On GSM: country code, network code, location area and cell
 * id. On CDMA the system id takes the MNC's place, the network id the LAC's and the base station
 * id the CID's.
 */
public class StationInfo {
    public int MCC;
    public int MNC;
    public int LAC;
    public int CID;
}
