// Stand-in for the Baidu ad SDK (an ad service, not rebuilt here): with no ad service, the keys
// have nowhere to go.
package com.baidu.mobads;

public class AdSettings {

    public static void setKey(String[] keys) {
    }
}
