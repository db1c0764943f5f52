package com.drarovan.video.utils;

import lombok.Data;

/** The newest version the server offers. */
@Data
public class VersionCheck {
    private int versionCode;
    private String versionName;
    private String versionSummary;
    private String apkPath;
}
