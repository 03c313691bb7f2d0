/*
 * Gathers app-wide values and a few small helpers in one static holder: request codes, string
 * keys, sort and item-type ids, folder and backup names, preset date formatters, a
 * holiday-calendar table and a colour palette. Every member is static, so one copy is shared by
 * the whole process and is reached without an instance. The helpers do not depend on each other.
 * getFormattedDate turns epoch milliseconds into text with an ICU formatter such as DATE, and
 * getColorList builds a fresh palette list on each call. isLockOn asks the keyguard service
 * whether the device has a secure lock, and showSnackbar shows a message inside a custom layout on
 * an activity's content view. holidayList pairs a display name with a calendar id, and its first
 * row carries an empty id.
 */
package com.lanletec.notes.Utility;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.model.ColorModal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Static-only holder; it declares no constructor, so Java supplies a default public one, but no
 * member here needs an instance.
 */
public class Constant {

    /**
     * Integer version number kept as a compile-time constant; code that compares stored data
     * against it sees the new value only after a rebuild, because the compiler copies final
     * primitive constants into the code that reads them.
     */
    public static final int APP_DB_VERSION = 1;
    /**
     * Unlike its neighbours this field is not final, so any code may reassign it at runtime, and
     * every later reader in the process sees the new directory name.
     */
    public static  String PICTURE_STORE_DIR_NAME ="notes";
    /**
     * String keys whose value repeats the constant's own name; whatever writes a value under one
     * of these keys and whatever reads it back must use the same constant, or the lookup finds
     * nothing.
     */
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    /**
     * Further string keys in the same naming pattern, each distinct, so values stored under
     * different keys in one bundle or map cannot overwrite one another.
     */
    public static final String NOTIFICATION_HABITNAME = "NOTIFICATION_HABITNAME";
    public static final String NOTIFICATION_MSG = "NOTIFICATION_MSG";
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String NOTIFICATION_ISAUTO = "NOTIFICATION_ISAUTO";
    public static final String NOTIFICATION_ISENABLE = "NOTIFICATION_ISENABLE";
    /**
     * Integer request codes; each one only has to differ from the other codes used for the same
     * purpose, because a result or pending action is matched back to its sender by this number
     * alone.
     */
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_REMIND_3 = 1103;

    /**
     * Hex colour strings in #RRGGBB form, one for a light appearance and one for a dark one; the
     * format is what Color.parseColor accepts.
     */
    public static final String DEFAULT_TAGCOLOR_LIGHT = "#e3e3e3";
    public static final String DEFAULT_TAGCOLOR_DARK = "#3b3b4d";

    /**
     * Distinguishes a click on a whole row (1) from a click on a button (2); the values only need
     * to differ from each other within this pair.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    /**
     * Plain folder name with no path separators; the code that builds a path from it has to supply
     * the parent directory.
     */
    public static final String DOWNLOAD_DIRECTORY = "Notes";


    public static final String API_KEY = "YOUR_API_KEY";

    public static final String SECRETKEY = "YOUR_SECRET_KEY";

    /**
     * Prefix for backup file names; any suffix, such as a timestamp formatted with
     * FILE_DATE_FORMAT below, is added by the caller.
     */
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "MyNotesBkp";
    /**
     * Label and id that stand for an item outside any folder; the id is the string "0", not the
     * int 0, so it has to be compared with equals on a String.
     */
    public static final String WITHOUT_FOLDER = "Without folder";
    public static final String WITHOUT_FOLDERID = "0";
    /**
     * Activity and permission request codes numbered consecutively from 1001 to 1007, so a result
     * handler can tell which request finished by switching on the code.
     */
    public static final int REQUEST_CODE_NOTES_ADD_LIST = 1001;
    public static final int REQUEST_CODE_CHECK_NOTES_ADD_LIST = 1002;
    public static final int REQUEST_CODE_NOTES_PREVIEW_LIST = 1003;
    public static final int REQUEST_CODE_CHECK_NOTES_PREVIEW_LIST = 1004;
    public static final int REQUEST_CODE_NOTES_PASSWORD = 1005;
    public static final int REQUEST_CODE_SIGN_IN = 1006;
    public static final int REQUEST_PERM_FILE = 1007;

    /**
     * Sort-mode ids that do not follow their declaration order: title is 1, date created is 2 and
     * date modified is 3, so code must compare against these names rather than assume an order.
     */
    public static final int SORTING_TITLE = 1;
    public static final int SORTING_DATE_MODIFIED = 3;
    public static final int SORTING_DATE_CREATED = 2;

    /**
     * Item-type ids for a plain note (1) and a checklist (2); the same numbers are also used by
     * the click-type and sort constants above, so a bare int does not show which set it came from.
     */
    public static final int NOTES = 1;
    public static final int CHECKLIST = 2;

    /**
     * Shared java.text formatters whose locale is read once, when this class is first loaded, so a
     * later change of the device locale does not reach them. SimpleDateFormat keeps mutable state
     * and is not synchronized, so a single instance should only be used by one thread at a time.
     */
    public static final DateFormat NOTE_DATE_FORMAT = new SimpleDateFormat("MMMM dd yyyy", Locale.getDefault());
    /**
     * Time only: hh is the hour 01–12 and aa the am/pm marker, so 3:07 in the afternoon prints as
     * "03:07 PM" in an English locale; REMINDER_TIME_FORMAT uses the same pattern.
     */
    public static final DateFormat TODAY_NOTE_DATE_FORMAT = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    /**
     * Full month name, day, year and then time to the second; hh is the 01–12 hour and the pattern
     * has no am/pm field.
     */
    public static final DateFormat NOTE_DETAIL_DATE_FORMAT = new SimpleDateFormat("MMMM dd yyyy hh:mm:ss", Locale.getDefault());
    /**
     * Date only, with the day first and the full month name; the trailing underscore is what
     * separates its name from the date-and-time variant on the next line.
     */
    public static final DateFormat REMINDER_DATE_FORMAT_ = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    /**
     * The pattern contains a newline, so the output spans two lines, the date on the first and the
     * time with its am/pm marker on the second; parsing with it needs the same line break in the
     * input.
     */
    public static final DateFormat REMINDER_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy\nhh:mm aa", Locale.getDefault());
    public static final DateFormat REMINDER_TIME_FORMAT = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    public static final DateFormat REMINDER_DATE_TIME_FORMAT = new SimpleDateFormat("dd MMMM yyyy hh:mm aa", Locale.getDefault());
    /**
     * EEE gives the short weekday name and MMMM the full month name, followed by the day, a comma,
     * the year and a 12-hour time with its marker.
     */
    public static final DateFormat DUE_DATE_FORMAT = new SimpleDateFormat("EEE MMMM dd, yyyy hh:mm aa", Locale.getDefault());

    /**
     * Built without an explicit locale, so it takes the default locale at class load; the dashes,
     * colons and space all appear in the output, and hh is the 01–12 hour with no am/pm field.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    /**
     * This one is android.icu.text.SimpleDateFormat, a different class from the java.text
     * formatters above, and it is the only type getFormattedDate accepts. The android.icu package
     * needs API level 24 or higher. The pattern puts no space after the comma and uses the short
     * month name.
     */
    public static final android.icu.text.SimpleDateFormat DATE= new android.icu.text.SimpleDateFormat("EEE,dd MMM yyyy");

    // Display name and Google Calendar id of each holiday calendar
    public static ArrayList<String[]> holidayList = new ArrayList<String[]>(Arrays.asList(
            new String[]{"Delete","" },
            new String[]{"Christian Holidays","en.christian#holiday@group.v.calendar.google.com" },
            new String[]{"Hindu Holidays","en.hinduism#holiday@group.v.calendar.google.com" },
            new String[]{"Jewish Holidays","en.judaism#holiday@group.v.calendar.google.com" },
            new String[]{"Muslim Holidays","en.islamic#holiday@group.v.calendar.google.com" },
            new String[]{"Orthodox Holidays","en.orthodox_christianity#holiday@group.v.calendar.google.com" },

            new String[]{"Afghanistan","en.af.official#holiday@group.v.calendar.google.com" },
            new String[]{"Albania","en.al.official#holiday@group.v.calendar.google.com" },
            new String[]{"Algeria","en.dz.official#holiday@group.v.calendar.google.com" },
            new String[]{"American Samoa","en.as.official#holiday@group.v.calendar.google.com" },
            new String[]{"Andorra","en.ad.official#holiday@group.v.calendar.google.com" },
            new String[]{"Angola","en.ao.official#holiday@group.v.calendar.google.com" },
            new String[]{"Anguilla","en.ai.official#holiday@group.v.calendar.google.com" },
            new String[]{"Antigua & Barbuda","en.ag.official#holiday@group.v.calendar.google.com" },
            new String[]{"Argentina","en.ar.official#holiday@group.v.calendar.google.com" },
            new String[]{"Armenia","en.am.official#holiday@group.v.calendar.google.com" },
            new String[]{"Aruba","en.aw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Australia","en.australian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Austria","en.austrian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Azerbaijan","en.az.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bahamas","en.bs.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bahrain","en.bh.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bangladesh","en.bd.official#holiday@group.v.calendar.google.com" },
            new String[]{"Barbados","en.bb.official#holiday@group.v.calendar.google.com" },
            new String[]{"Belarus","en.by.official#holiday@group.v.calendar.google.com" },
            new String[]{"Belgium","en.be.official#holiday@group.v.calendar.google.com" },
            new String[]{"Belize","en.bz.official#holiday@group.v.calendar.google.com" },
            new String[]{"Benin","en.bj.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bermuda","en.bm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bhutan","en.bt.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bolivia","en.bo.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bosnia & Herzegovina","en.ba.official#holiday@group.v.calendar.google.com" },
            new String[]{"Botswana","en.bw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Brazil","en.brazilian.official#holiday@group.v.calendar.google.com" },
            new String[]{"British Virgin Islands","en.vg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Brunei","en.bn.official#holiday@group.v.calendar.google.com" },
            new String[]{"Bulgaria","en.bulgarian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Burkina Faso","en.bf.official#holiday@group.v.calendar.google.com" },
            new String[]{"Burundi","en.bi.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cambodia","en.kh.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cameroon","en.cm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Canada","en.canadian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cape Verde","en.cv.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cayman Islands","en.ky.official#holiday@group.v.calendar.google.com" },
            new String[]{"Central African Republic","en.cf.official#holiday@group.v.calendar.google.com" },
            new String[]{"Chad","en.td.official#holiday@group.v.calendar.google.com" },
            new String[]{"Chile","en.cl.official#holiday@group.v.calendar.google.com" },
            new String[]{"China","en.china.official#holiday@group.v.calendar.google.com" },
            new String[]{"Colombia","en.co.official#holiday@group.v.calendar.google.com" },
            new String[]{"Comoros","en.km.official#holiday@group.v.calendar.google.com" },
            new String[]{"Congo - Brazzaville","en.cg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Congo - Kinshasa","en.cd.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cook Islands","en.ck.official#holiday@group.v.calendar.google.com" },
            new String[]{"Costa Rica","en.cr.official#holiday@group.v.calendar.google.com" },
            new String[]{"Côte d’Ivoire","en.ci.official#holiday@group.v.calendar.google.com" },
            new String[]{"Croatia","en.croatian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cuba","en.cu.official#holiday@group.v.calendar.google.com" },
            new String[]{"Curaçao","en.cw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Cyprus","en.cy.official#holiday@group.v.calendar.google.com" },
            new String[]{"Czechia","en.czech.official#holiday@group.v.calendar.google.com" },
            new String[]{"Denmark","en.danish.official#holiday@group.v.calendar.google.com" },
            new String[]{"Djibouti","en.dj.official#holiday@group.v.calendar.google.com" },
            new String[]{"Dominica","en.dm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Dominican Republic","en.do.official#holiday@group.v.calendar.google.com" },
            new String[]{"Ecuador","en.ec.official#holiday@group.v.calendar.google.com" },
            new String[]{"Egypt","en.eg.official#holiday@group.v.calendar.google.com" },
            new String[]{"El Salvador","en.sv.official#holiday@group.v.calendar.google.com" },
            new String[]{"Equatorial Guinea","en.gq.official#holiday@group.v.calendar.google.com" },
            new String[]{"Eritrea","en.er.official#holiday@group.v.calendar.google.com" },
            new String[]{"Estonia","en.ee.official#holiday@group.v.calendar.google.com" },
            new String[]{"Eswatini","en.sz.official#holiday@group.v.calendar.google.com" },
            new String[]{"Ethiopia","en.et.official#holiday@group.v.calendar.google.com" },
            new String[]{"Falkland Islands (Islas Malvinas)","en.fk.official#holiday@group.v.calendar.google.com" },
            new String[]{"Faroe Islands\t","en.fo.official#holiday@group.v.calendar.google.com" },
            new String[]{"Fiji","en.fj.official#holiday@group.v.calendar.google.com" },
            new String[]{"Finland","en.finnish.official#holiday@group.v.calendar.google.com" },
            new String[]{"France","en.french.official#holiday@group.v.calendar.google.com" },
            new String[]{"French Guiana","en.gf.official#holiday@group.v.calendar.google.com" },
            new String[]{"French Polynesia","en.pf.official#holiday@group.v.calendar.google.com" },
            new String[]{"Gabon","en.ga.official#holiday@group.v.calendar.google.com" },
            new String[]{"Gambia","en.gm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Georgia","en.ge.official#holiday@group.v.calendar.google.com" },
            new String[]{"Germany","en.german.official#holiday@group.v.calendar.google.com" },
            new String[]{"Ghana","en.gh.official#holiday@group.v.calendar.google.com" },
            new String[]{"Gibraltar","en.gi.official#holiday@group.v.calendar.google.com" },
            new String[]{"Greece","en.greek.official#holiday@group.v.calendar.google.com" },
            new String[]{"Greenland","en.gl.official#holiday@group.v.calendar.google.com" },
            new String[]{"Grenada","en.gd.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guadeloupe\t","en.gp.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guam\t","en.gu.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guatemala","en.gt.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guernsey","en.gg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guinea","en.gn.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guinea-Bissau","en.gw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Guyana","en.gy.official#holiday@group.v.calendar.google.com" },
            new String[]{"Haiti","en.ht.official#holiday@group.v.calendar.google.com" },
            new String[]{"Honduras","en.hn.official#holiday@group.v.calendar.google.com" },
            new String[]{"Hong Kong","en.hong_kong.official#holiday@group.v.calendar.google.com" },
            new String[]{"Hungary","en.hungarian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Iceland","en.is.official#holiday@group.v.calendar.google.com" },
            new String[]{"India","en.indian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Indonesia","en.indonesian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Iran","en.ir.official#holiday@group.v.calendar.google.com" },
            new String[]{"Iraq","en.iq.official#holiday@group.v.calendar.google.com" },
            new String[]{"Ireland","en.irish.official#holiday@group.v.calendar.google.com" },
            new String[]{"Isle of Man","en.im.official#holiday@group.v.calendar.google.com" },
            new String[]{"Israel","en.jewish.official#holiday@group.v.calendar.google.com" },
            new String[]{"Italy","en.italian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Jamaica","en.jm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Japan","en.japanese.official#holiday@group.v.calendar.google.com" },
            new String[]{"Jersey","en.je.official#holiday@group.v.calendar.google.com" },
            new String[]{"Jordan","en.jo.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kazakhstan","en.kz.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kenya","en.ke.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kiribati","en.ki.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kosovo","en.xk.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kuwait","en.kw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Kyrgyzstan","en.kg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Laos","en.la.official#holiday@group.v.calendar.google.com" },
            new String[]{"Latvia","en.latvian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Lebanon","en.lb.official#holiday@group.v.calendar.google.com" },
            new String[]{"Lesotho","en.ls.official#holiday@group.v.calendar.google.com" },
            new String[]{"Liberia","en.lr.official#holiday@group.v.calendar.google.com" },
            new String[]{"Libya","en.ly.official#holiday@group.v.calendar.google.com" },
            new String[]{"Liechtenstein","en.li.official#holiday@group.v.calendar.google.com" },
            new String[]{"Lithuania","en.lithuanian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Luxembourg","en.lu.official#holiday@group.v.calendar.google.com" },
            new String[]{"Macao","en.mo.official#holiday@group.v.calendar.google.com" },
            new String[]{"Madagascar","en.mg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Malawi","en.mw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Malaysia","en.malaysia.official#holiday@group.v.calendar.google.com" },
            new String[]{"Maldives","en.mv.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mali","en.ml.official#holiday@group.v.calendar.google.com" },
            new String[]{"Malta","en.mt.official#holiday@group.v.calendar.google.com" },
            new String[]{"Marshall Islands","en.mh.official#holiday@group.v.calendar.google.com" },
            new String[]{"Martinique","en.mq.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mauritania","en.mr.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mauritius","en.mu.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mayotte","en.yt.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mexico","en.mexican.official#holiday@group.v.calendar.google.com" },
            new String[]{"Micronesia","en.fm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Moldova","en.md.official#holiday@group.v.calendar.google.com" },
            new String[]{"Monaco","en.mc.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mongolia","en.mn.official#holiday@group.v.calendar.google.com" },
            new String[]{"Montenegro","en.me.official#holiday@group.v.calendar.google.com" },
            new String[]{"Montserrat","en.ms.official#holiday@group.v.calendar.google.com" },
            new String[]{"Morocco","en.ma.official#holiday@group.v.calendar.google.com" },
            new String[]{"Mozambique","en.mz.official#holiday@group.v.calendar.google.com" },
            new String[]{"Myanmar (Burma)","en.mm.official#holiday@group.v.calendar.google.com" },
            new String[]{"Namibia","en.na.official#holiday@group.v.calendar.google.com" },
            new String[]{"Nauru","en.nr.official#holiday@group.v.calendar.google.com" },
            new String[]{"Nepal","en.np.official#holiday@group.v.calendar.google.com" },
            new String[]{"Netherlands","en.dutch.official#holiday@group.v.calendar.google.com" },
            new String[]{"New Caledonia","en.nc.official#holiday@group.v.calendar.google.com" },
            new String[]{"New Zealand","en.new_zealand.official#holiday@group.v.calendar.google.com" },
            new String[]{"Nicaragua","en.ni.official#holiday@group.v.calendar.google.com" },
            new String[]{"Niger","en.ne.official#holiday@group.v.calendar.google.com" },
            new String[]{"Nigeria","en.ng.official#holiday@group.v.calendar.google.com" },
            new String[]{"Northern Mariana Islands","en.mp.official#holiday@group.v.calendar.google.com" },
            new String[]{"North Korea","en.kp.official#holiday@group.v.calendar.google.com" },
            new String[]{"North Macedonia","en.mk.official#holiday@group.v.calendar.google.com" },
            new String[]{"Norway","en.norwegian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Oman","en.om.official#holiday@group.v.calendar.google.com" },
            new String[]{"Pakistan","en.pk.official#holiday@group.v.calendar.google.com" },
            new String[]{"Palau","en.pw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Panama","en.pa.official#holiday@group.v.calendar.google.com" },
            new String[]{"Papua New Guinea","en.pg.official#holiday@group.v.calendar.google.com" },
            new String[]{"Paraguay","en.py.official#holiday@group.v.calendar.google.com" },
            new String[]{"Peru","en.pe.official#holiday@group.v.calendar.google.com" },
            new String[]{"Philippines","en.philippines.official#holiday@group.v.calendar.google.com" },
            new String[]{"Poland","en.polish.official#holiday@group.v.calendar.google.com" },
            new String[]{"Portugal","en.portuguese.official#holiday@group.v.calendar.google.com" },
            new String[]{"Puerto Rico","en.pr.official#holiday@group.v.calendar.google.com" },
            new String[]{"Qatar","en.qa.official#holiday@group.v.calendar.google.com" },
            new String[]{"Réunion","en.re.official#holiday@group.v.calendar.google.com" },
            new String[]{"Romania","en.romanian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Russia","en.russian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Rwanda","en.rw.official#holiday@group.v.calendar.google.com" },
            new String[]{"Samoa","en.ws.official#holiday@group.v.calendar.google.com" },
            new String[]{"San Marino","en.sm.official#holiday@group.v.calendar.google.com" },
            new String[]{"São Tomé & Príncipe\t","en.st.official#holiday@group.v.calendar.google.com" },
            new String[]{"Saudi Arabia\t","en.saudiarabian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Senegal","en.sn.official#holiday@group.v.calendar.google.com" },
            new String[]{"Serbia","en.rs.official#holiday@group.v.calendar.google.com" },
            new String[]{"Seychelles","en.sc.official#holiday@group.v.calendar.google.com" },
            new String[]{"Sierra Leone","en.sl.official#holiday@group.v.calendar.google.com" },
            new String[]{"Singapore","en.singapore.official#holiday@group.v.calendar.google.com" },
            new String[]{"Sint Maarten","en.sx.official#holiday@group.v.calendar.google.com" },
            new String[]{"Slovakia","en.slovak.official#holiday@group.v.calendar.google.com" },
            new String[]{"Slovenia","en.slovenian.official#holiday@group.v.calendar.google.com" },
            new String[]{"Solomon Islands","en.sb.official#holiday@group.v.calendar.google.com" },
            new String[]{"Somalia","en.so.official#holiday@group.v.calendar.google.com" },
            new String[]{"South Africa","en.sa.official#holiday@group.v.calendar.google.com" },
            new String[]{"South Korea","en.south_korea.official#holiday@group.v.calendar.google.com" },
            new String[]{"South Sudan","en.ss.official#holiday@group.v.calendar.google.com" },
            new String[]{"Spain","en.spain.official#holiday@group.v.calendar.google.com" },
            new String[]{"Sri Lanka","en.lk.official#holiday@group.v.calendar.google.com" },
            new String[]{"St. Barthélemy","en.bl.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Helena","en.sh.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Kitts & Nevis","en.kn.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Lucia","en.lc.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Martin","en.mf.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Pierre & Miquelon","en.pm.official#holiday@group.v.calendar.google.com",},
            new String[]{"St. Vincent & Grenadines","en.vc.official#holiday@group.v.calendar.google.com",},
            new String[]{"Sudan","en.sd.official#holiday@group.v.calendar.google.com",},
            new String[]{"Suriname","en.sr.official#holiday@group.v.calendar.google.com",},
            new String[]{"Sweden","en.swedish.official#holiday@group.v.calendar.google.com",},
            new String[]{"Switzerland","en.ch.official#holiday@group.v.calendar.google.com",},
            new String[]{"Syria","en.sy.official#holiday@group.v.calendar.google.com",},
            new String[]{"Taiwan","en.taiwan.official#holiday@group.v.calendar.google.com",},
            new String[]{"Tajikistan","en.tj.official#holiday@group.v.calendar.google.com",},
            new String[]{"Tanzania","en.tz.official#holiday@group.v.calendar.google.com",},
            new String[]{"Thailand","en.th.official#holiday@group.v.calendar.google.com",},
            new String[]{"Timor-Leste","en.tl.official#holiday@group.v.calendar.google.com",},
            new String[]{"Togo","en.tg.official#holiday@group.v.calendar.google.com",},
            new String[]{"Tonga","en.to.official#holiday@group.v.calendar.google.com",},
            new String[]{"Trinidad & Tobago\t","en.tt.official#holiday@group.v.calendar.google.com",},
            new String[]{"Tunisia","en.tn.official#holiday@group.v.calendar.google.com",},
            new String[]{"Turkey","en.turkish.official#holiday@group.v.calendar.google.com",},
            new String[]{"Turkmenistan","en.tm.official#holiday@group.v.calendar.google.com",},
            new String[]{"Turks & Caicos Islands","en.tc.official#holiday@group.v.calendar.google.com",},
            new String[]{"Tuvalu","en.tv.official#holiday@group.v.calendar.google.com",},
            new String[]{"U.S. Virgin Islands","en.vi.official#holiday@group.v.calendar.google.com",},
            new String[]{"Uganda","en.ug.official#holiday@group.v.calendar.google.com",},
            new String[]{"Ukraine","en.ukrainian.official#holiday@group.v.calendar.google.com",},
            new String[]{"United Arab Emirates","en.ae.official#holiday@group.v.calendar.google.com",},
            new String[]{"United Kingdom","en.uk.official#holiday@group.v.calendar.google.com",},
            new String[]{"United States","en.usa.official#holiday@group.v.calendar.google.com",},
            new String[]{"Uruguay","en.uy.official#holiday@group.v.calendar.google.com",},
            new String[]{"Uzbekistan","en.uz.official#holiday@group.v.calendar.google.com",},
            new String[]{"Vanuatu","en.vu.official#holiday@group.v.calendar.google.com",},
            new String[]{"Vatican City","en.va.official#holiday@group.v.calendar.google.com",},
            new String[]{"Venezuela","en.ve.official#holiday@group.v.calendar.google.com",},
            new String[]{"Vietnam","en.vietnamese.official#holiday@group.v.calendar.google.com",},
            new String[]{"Wallis & Futuna","en.wf.official#holiday@group.v.calendar.google.com",},
            new String[]{"Yemen","en.ye.official#holiday@group.v.calendar.google.com",},
            new String[]{"Zambia","en.zm.official#holiday@group.v.calendar.google.com",},
            new String[]{"Zimbabwe","en.zw.official#holiday@group.v.calendar.google.com",}
    ));

    /**
     * Wraps the millisecond count in a Date and lets the given ICU formatter produce the text, so
     * the zone and locale come from that formatter. The value counts from the epoch, so 0 gives
     * the epoch instant shown in the formatter's time zone.
     */
    public static String getFormattedDate(long dateInMillis, android.icu.text.SimpleDateFormat dateFormat) {
        // A null dateFormat throws NullPointerException here, because the call on it comes before
        // anything else.
        return dateFormat.format(new Date(dateInMillis));
    }


    /**
     * Builds a new list on each call, so a caller can change the entries or their flags without
     * affecting any other caller's copy.
     */
    public static List<ColorModal> getColorList() {
        // LinkedList keeps the insertion order, so the list order below is exactly the order in
        // which the colours are added.
        List<ColorModal> colorModalList = new LinkedList<>();
        // Every entry is built from a #RRGGBB hex string and false; there are 24 entries in total,
        // and no two entries share a hex value.
        colorModalList.add(new ColorModal("#FFFFFF", false));
        colorModalList.add(new ColorModal("#000000", false));
        colorModalList.add(new ColorModal("#7058CD", false));
        colorModalList.add(new ColorModal("#759479", false));
        colorModalList.add(new ColorModal("#04677E", false));
        colorModalList.add(new ColorModal("#5178DA", false));
        colorModalList.add(new ColorModal("#00B599", false));
        colorModalList.add(new ColorModal("#CA5BDB", false));
        colorModalList.add(new ColorModal("#39ADCE", false));
        colorModalList.add(new ColorModal("#FF9F02", false));
        colorModalList.add(new ColorModal("#E13C01", false));
        colorModalList.add(new ColorModal("#FF5744", false));
        colorModalList.add(new ColorModal("#E80D4E", false));
        colorModalList.add(new ColorModal("#1062AE", false));
        colorModalList.add(new ColorModal("#16C2F4", false));
        colorModalList.add(new ColorModal("#8B9298", false));
        colorModalList.add(new ColorModal("#8E0B3F", false));
        colorModalList.add(new ColorModal("#9EC536", false));
        colorModalList.add(new ColorModal("#1C1654", false));
        colorModalList.add(new ColorModal("#72A0C1", false));
        colorModalList.add(new ColorModal("#C46210", false));
        colorModalList.add(new ColorModal("#9F2B68", false));
        colorModalList.add(new ColorModal("#9F8170", false));
        // Last palette entry; a colour added after this line appears at the end of every list this
        // method returns.
        colorModalList.add(new ColorModal("#967117", false));
        // The caller gets the list itself, not a read-only view, so adding or removing entries on
        // it is allowed.
        return colorModalList;
    }

    /**
     * Uses the application context, so the lookup does not depend on the lifetime of the context
     * that was passed in.
     */
    public static boolean isLockOn(Context context) {
        KeyguardManager k = (KeyguardManager)
                context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        // isKeyguardSecure is true when the device lock needs a PIN, pattern or password, or when
        // the SIM card is locked; a lock that only needs a swipe counts as not secure.
        if (k.isKeyguardSecure()) {
            // The two branches simply pass the keyguard answer on unchanged, so the method returns
            // the same value isKeyguardSecure gave.
            return true;
        } else {
            return false;
        }
    }
    /**
     * The activity's android.R.id.content view serves as the anchor, so the activity must already
     * have its content view set up when this is called.
     */
    public static void showSnackbar(Activity context, String message) {
        // The Snackbar's own text is left empty because the message goes into the custom layout
        // added below; LENGTH_LONG chooses the longer of the two standard display times.
        Snackbar customSnackBar = Snackbar.make(context.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG);
        // The cast depends on the Snackbar's root view being a SnackbarLayout, as it is in the
        // Material Components library.
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) customSnackBar.getView();
        // Inflated with no parent, so the layout's root layout parameters are not applied until
        // addView below attaches the view.
        View customView = View.inflate(context, R.layout.custom_snakbar, null);
        // Both this call and the one two lines down act on the same root view, so the drawable set
        // there replaces this transparent colour.
        customSnackBar.getView().setBackgroundColor(Color.TRANSPARENT);
        // Removing the default padding lets the custom view fill the Snackbar's area up to its
        // edges.
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.setBackgroundResource(R.drawable.custom_snakbar_bkg);
        // Index 0 puts the custom view before the Snackbar's built-in content inside the layout;
        // that built-in content stays in place but shows only the empty text set above.
        snackBarView.addView(customView, 0);
        // The custom layout must contain a TextView with this id; without one findViewById returns
        // null and the next line throws.
        TextView txtMessage=customView.findViewById(R.id.txtSaveSetting);
        txtMessage.setText(message);
        // show() only queues the Snackbar with the system's Snackbar manager, so the method
        // returns before the message is actually displayed.
        customSnackBar.show();
    }

}
