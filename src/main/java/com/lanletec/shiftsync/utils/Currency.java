/*
 * Supplies a fixed table of currencies as one list sorted by name, each row built from three
 * strings: a three-letter code, a symbol and a descriptive name. The table is built lazily into a
 * static list on the first call to CurrencyList, and later calls reuse that same list instead of
 * rebuilding it. Each call sorts the list by the name getter before returning it, so callers
 * receive it in name order, and all callers share one list object.
 */
package com.lanletec.shiftsync.utils;

import com.lanletec.shiftsync.model.CurrencyModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Currency {
    /**
     * Lazily filled cache shared by every caller in the process. It stays null until the first
     * CurrencyList call, and nothing here sets it back to null. It is package-private, so other
     * classes in this package could reach it without going through CurrencyList.
     */
    static List<CurrencyModel> data;

    /**
     * Returns the cached list itself, not a copy. Adding, removing or reordering entries in the
     * result changes what every later caller sees, and the next call re-sorts whatever the list
     * then holds.
     */
    public static List<CurrencyModel> CurrencyList(){
        // Only the first call fills the list. On later calls this check fails and the adds are
        // skipped, so the rows are not appended a second time.
        if (data==null){
            data=new ArrayList<>();
            // The order of these add calls does not decide display order, because the whole list
            // is sorted by name before it is returned. Codes are not unique in this table. ANG,
            // CHF and GBP each occur twice under different names, so a code alone does not
            // pick a single row.
            data.add(new CurrencyModel("AED", "د.إ","Emirati Dirham"));
            data.add(new CurrencyModel("AFN", "Af", "Afghan Afghani"));
            data.add(new CurrencyModel("ALL", "L","Albanian Lek"));
            // Java reads the Unicode escape as one character, so this symbol is a one-character
            // string like the literal symbols around it.
            data.add(new CurrencyModel("AMD", "\u0534","Armenian Dram"));
            // Symbols repeat as well, such as "$" across dollars and pesos and "ƒ" here and in the
            // Aruban row, so a symbol cannot be used to find one currency either.
            data.add(new CurrencyModel("ANG", "ƒ","Netherlands Antillean Guilder"));
            data.add(new CurrencyModel("AOA", "Kz","Angolan Kwanza"));
            data.add(new CurrencyModel("ARS", "$","Argentine Peso"));
            data.add(new CurrencyModel("AUD", "$","Australian Dollar"));
            data.add(new CurrencyModel("AWG", "ƒ","Aruban Florin"));
            data.add(new CurrencyModel("AZN", "ман","Azerbaijanian Manat"));
            data.add(new CurrencyModel("BAM", "КМ","Bosnia-Herzegovina Convertible Mark"));
            data.add(new CurrencyModel("BBD", "$","Barbadian Dollar"));
            data.add(new CurrencyModel("BDT", "৳","Bangladeshi Taka"));
            data.add(new CurrencyModel("BGN", "лв","Bulgarian Lev"));
            // Arabic-script symbols like this one are right-to-left text, so an editor may show
            // their characters in a different visual order from how they are stored; edit them
            // with care.
            data.add(new CurrencyModel("BHD", "ب.د","Bahrain Dinar"));
            data.add(new CurrencyModel("BIF", "₣","Burundian Franc"));
            data.add(new CurrencyModel("BMD", "$","Bermudan Dollar"));
            data.add(new CurrencyModel("BND", "$","Brunei Dollar"));
            data.add(new CurrencyModel("BOB", "Bs.","Bolivian Boliviano"));
            data.add(new CurrencyModel("BRL", "R$","Brazilian Real"));
            data.add(new CurrencyModel("BSD", "$","Bahamian Dollar"));
            data.add(new CurrencyModel("BTN", "Nu.","Bhutanese Ngultrun"));
            data.add(new CurrencyModel("BWP", "P","Bostswanan Pula"));
            data.add(new CurrencyModel("BYN", "Br","Belarusian Ruble"));
            data.add(new CurrencyModel("BZD", "$","Belize Dollar"));
            data.add(new CurrencyModel("CAD", "$","Canadian Dollar"));
            data.add(new CurrencyModel("CDF", "₣","Congolese Franc"));
            data.add(new CurrencyModel("CHF", "₣","Swiss Franc"));
            data.add(new CurrencyModel("XAF", "FCFA","Central African CFA Franc"));
            data.add(new CurrencyModel("CLP", "$","Chilean Peso"));
            data.add(new CurrencyModel("CNY", "¥","Chinese Yuan"));
            data.add(new CurrencyModel("COP", "$","Colombian Peso"));
            data.add(new CurrencyModel("CRC", "₡","Costa Rican Colon"));
            data.add(new CurrencyModel("CUP", "$","Cuban Peso"));
            data.add(new CurrencyModel("CVE", "$","Cape Verde Escudo"));
            data.add(new CurrencyModel("CZK", "Kč","Czech Republic Koruna"));
            data.add(new CurrencyModel("DJF", "₣","Djibouti Franc"));
            data.add(new CurrencyModel("DKK", "kr","Danish Krone"));
            data.add(new CurrencyModel("DOP", "$","Dominican Peso"));
            data.add(new CurrencyModel("DZD", "د.ج","Algerian Dinar"));
            data.add(new CurrencyModel("EGP", "£","Egyptian Pound"));
            data.add(new CurrencyModel("ERN", "Nfk","Nakfa"));
            data.add(new CurrencyModel("ETB", "Br","Ethiopian Birr"));
            data.add(new CurrencyModel("EUR", "€","Euro"));
            data.add(new CurrencyModel("FJD", "$","Fiji Dollar"));
            data.add(new CurrencyModel("FKP", "£","Falkland Islands Pound"));
            data.add(new CurrencyModel("GBP", "£","Pound Sterling"));
            data.add(new CurrencyModel("GEL", "ლ","Lari"));
            data.add(new CurrencyModel("GHS", "₵","Cedi"));
            data.add(new CurrencyModel("GIP", "£","Gibraltar Pound"));
            data.add(new CurrencyModel("GMD", "D","Dalasi"));
            data.add(new CurrencyModel("GNF", "₣","Guinea Franc"));
            data.add(new CurrencyModel("GTQ", "Q","Quetzal"));
            data.add(new CurrencyModel("GYD", "$","Guyana Dollar"));
            data.add(new CurrencyModel("HKD", "$","Hong Kong Dollar"));
            data.add(new CurrencyModel("HNL", "L","Lempira"));
            data.add(new CurrencyModel("HRK", "Kn","Croatian Kuna"));
            data.add(new CurrencyModel("HTG", "G","Gourde"));
            data.add(new CurrencyModel("HUF", "Ft","Forint"));
            data.add(new CurrencyModel("IDR", "Rp","Rupiah"));
            data.add(new CurrencyModel("ILS", "₪","New Israeli Shekel"));
            data.add(new CurrencyModel("INR", "₹","Indian Rupee"));
            data.add(new CurrencyModel("IQD", "ع.د","Iraqi Dinar"));
            data.add(new CurrencyModel("IRR", "﷼","Iranian Rial"));
            data.add(new CurrencyModel("ISK", "Kr","Iceland Krona"));
            data.add(new CurrencyModel("JMD", "J$","Jamaican Dollar"));
            data.add(new CurrencyModel("JOD", "د.ا","Jordanian Dinar"));
            data.add(new CurrencyModel("JPY", "¥","Yen"));
            data.add(new CurrencyModel("KES", "Sh","Kenyan Shilling"));
            data.add(new CurrencyModel("KGS", "Лв","Som"));
            data.add(new CurrencyModel("KHR", "៛","Riel"));
            data.add(new CurrencyModel("KPW", "₩","North Korean Won"));
            data.add(new CurrencyModel("KRW", "₩","South Korean Won"));
            data.add(new CurrencyModel("KWD", "د.ك","Kuwaiti Dinar"));
            data.add(new CurrencyModel("KYD", "$","Cayman Islands Dollar"));
            data.add(new CurrencyModel("KZT", "〒","Tenge"));
            data.add(new CurrencyModel("LAK", "₭","Kip"));
            data.add(new CurrencyModel("LBP", "ل.ل","KipLebanese Pound"));
            data.add(new CurrencyModel("LKR", "Rs","Sri Lanka Rupee"));
            data.add(new CurrencyModel("LRD", "$","Liberian Dollar"));
            data.add(new CurrencyModel("LSL", "L","Loti"));
            data.add(new CurrencyModel("LYD", "ل.د","Libyan Dinar"));
            data.add(new CurrencyModel("MAD", ".د.م.","Moroccan Dirham"));
            data.add(new CurrencyModel("MDL", "L","Moldovan Leu"));
            data.add(new CurrencyModel("MGA", "Ar","Malagasy Ariary"));
            data.add(new CurrencyModel("MYR", "RM","Malaysian Ringgit"));
            data.add(new CurrencyModel("MKD", "ден","Macedonian Denar"));
            data.add(new CurrencyModel("MMK", "K","Myanmar Kyat"));
            data.add(new CurrencyModel("MNT", "₮","Mongolian Tugrik"));
            data.add(new CurrencyModel("MOP", "P","Macanese Pataca"));
            data.add(new CurrencyModel("MZN", "MT","Mozambique Metical"));
            // Namibian dollar, with its own code.
            data.add(new CurrencyModel("NAD", "$","Namibia Dollar"));
            data.add(new CurrencyModel("NPR", "₨","Nepal Rupee"));
            // After sorting, this row lands directly after the other ANG row, because "Antillean"
            // and "Antilles" first differ at 'a' versus 's'. A first-match search by ANG therefore
            // finds the earlier row.
            data.add(new CurrencyModel("ANG", "ƒ","Netherlands Antilles Guilder"));
            data.add(new CurrencyModel("NZD", "$","New Zealand Dollar"));
            data.add(new CurrencyModel("NIO", "C$","Nicaragua Cordoba"));
            data.add(new CurrencyModel("NGN", "₦","Nigeria Naira"));
            data.add(new CurrencyModel("NOK", "kr","Norway Krone"));
            data.add(new CurrencyModel("OMR", "﷼","Oman Rial"));
            data.add(new CurrencyModel("PKR", "₨","Pakistan Rupee"));
            data.add(new CurrencyModel("PAB", "B/.","Panama Balboa"));
            data.add(new CurrencyModel("PYG", "Gs","Paraguay Guarani"));
            data.add(new CurrencyModel("PEN", "S/.","Peru Nuevo Sol"));
            data.add(new CurrencyModel("PHP", "₱","Philippines Peso"));
            data.add(new CurrencyModel("PLN", "zł","Poland Zloty"));
            data.add(new CurrencyModel("QAR", "﷼","Qatar Riyal"));
            data.add(new CurrencyModel("RON", "lei","Romania New Leu"));
            data.add(new CurrencyModel("RUB", "₽","Russia Ruble"));
            data.add(new CurrencyModel("SHP", "£","Saint Helena Pound"));
            data.add(new CurrencyModel("SAR", "﷼","Saudi Arabia Riyal"));
            data.add(new CurrencyModel("RSD", "РСД","Serbia Dinar"));
            data.add(new CurrencyModel("SCR", "₨","Seychelles Rupee"));
            data.add(new CurrencyModel("SGD", "$","Singapore Dollar"));
            data.add(new CurrencyModel("SBD", "$","Solomon Islands Dollar"));
            data.add(new CurrencyModel("SOS", "S","Somalia Shilling"));
            data.add(new CurrencyModel("ZAR", "R","South Africa Rand"));
            data.add(new CurrencyModel("SEK", "kr","Sweden Krona"));
            // This CHF row has a different symbol from the one above. "Swiss Franc" sorts before
            // "Switzerland Franc" because 's' precedes 't', so a first-match lookup by CHF in the
            // returned list yields the "₣" row, not this one.
            data.add(new CurrencyModel("CHF", "CHF","Switzerland Franc"));
            data.add(new CurrencyModel("SRD", "$","Suriname Dollar"));
            data.add(new CurrencyModel("SYP", "£","Syria Pound"));
            data.add(new CurrencyModel("TWD", "NT$","Taiwan New Dollar"));
            data.add(new CurrencyModel("THB", "฿","Thailand Baht"));
            data.add(new CurrencyModel("TTD", "TT$","Trinidad and Tobago Dollar"));
            data.add(new CurrencyModel("TRL", "₺","Turkey Lira"));
            data.add(new CurrencyModel("TVD", "$","Tuvalu Dollar"));
            data.add(new CurrencyModel("UAH", "₴","Ukraine Hryvna"));
            data.add(new CurrencyModel("UGX", "USh","Ugandan Shilling"));
            // Sorted by name, "Pound Sterling" comes before this row, so a first-match search by
            // GBP in the returned list stops there; both GBP rows carry the same symbol.
            data.add(new CurrencyModel("GBP", "£","United Kingdom Pound"));
            data.add(new CurrencyModel("USD", "$","US Dollar"));
            data.add(new CurrencyModel("UYU", "$U","Uruguay Peso"));
            data.add(new CurrencyModel("UZS", "лв","Uzbekistan Som"));
            data.add(new CurrencyModel("VEF", "Bs.","Venezuelan Bolívar"));
            data.add(new CurrencyModel("VND", "₫","Viet Nam Dong"));
            data.add(new CurrencyModel("XOF", "CFA","West African CFA Franc"));
            data.add(new CurrencyModel("YER", "﷼","Yemen Rial"));
            data.add(new CurrencyModel("ZWD", "Z$","Zimbabwe Dollar"));
        }

        // String ordering in Comparator.comparing compares UTF-16 code units, so it is
        // case-sensitive. "Afghan Afghani" precedes "Albanian Lek" because 'f' sorts before 'l',
        // and an uppercase ASCII letter sorts before any lowercase one. ArrayList.sort is stable,
        // so rows with equal names would keep their insertion order. On later calls the list is
        // already ordered, so this sort changes nothing unless a caller has altered the list.
        data.sort(Comparator.comparing(CurrencyModel::getCurrencyName));


        return data;
     }
}
