// Stand-in for TUIKit's GeneralConfig (defaults only).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
