// Stand-in for the Drive API client's DriveScopes: the OAuth scopes of Drive.
package com.google.api.services.drive;

public class DriveScopes {
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
}
