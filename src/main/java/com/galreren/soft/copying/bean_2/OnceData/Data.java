/*
 * Serializable bean of string fields with two pieces of derived logic. getKey fills key lazily
 * from DataFormatter output. setClock, while a KeyCopyActivity is BaseActivity's current instance
 * and type is "00000000", swaps the given clock for the nearest entry in one of KeyCopyActivity's
 * static lists, picked by the focus flag.
 */
package com.galreren.soft.copying.bean_2.OnceData;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {
    private String data;
    private String type;
    private String codetype;
    private String width;
    private String clock;
    private String key;
    private String encoding;
    private String guide;//导引码类型

    private boolean focus;

    public boolean isF() {
        return focus;
    }

    public void setF(boolean focus) {
        this.focus = focus;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Takes element 1 of DataFormatter.format(this) and caches the first word only when it splits
     * into exactly two words: "AB 12" gives key "AB". Any exception is swallowed, so key stays
     * null and the next call tries again.
     */
    public String getKey() {
        if (key == null) {
            try {
                String data = DataFormatter.format(this)[1];
                String[] dd = data.split(" ");
                if (dd.length == 2) {
                    key = dd[0];
                }
            } catch (Exception ignored) {

            }
        }
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCodetype(String codetype) {
        this.codetype = codetype;
    }

    public String getType() {
        return type;
    }

    public String getCodetype() {
        return codetype;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWidth() {
        return width;
    }

    public void setClock(String clock) {
        this.clock = clock;
        // The raw clock is stored first, so it stays if anything below throws. type and the focus
        // flag are read here, so setType and setF must run before setClock for the snapping to
        // happen. The result of format is not used.
        try {
            if (BaseActivity.currentInstance instanceof KeyCopyActivity
                    && "00000000".equals(type)) {
                DataFormatter.format(this);
                if (isF() && KeyCopyActivity.pendingKeys != null) {
                    this.clock = near(KeyCopyActivity.pendingKeys, clock);
                } else if (!isF() && KeyCopyActivity.keyLabels != null) {
                    this.clock = near(KeyCopyActivity.keyLabels, clock);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the entry closest to clock; a tie goes to the later entry because of "<=". For
     * ["100","200","300"] and "250": 100 gives distance 150, then 200 and 300 give 50 each, so
     * "300" wins. An empty list returns null, and a non-numeric value throws
     * NumberFormatException.
     */
    static String near(List<String> list, String clock) {
        int clk = Integer.parseInt(clock);
        String close = null;
        int dd = -1;
        for (String str : list) {
            int t = Math.abs(Integer.parseInt(str) - clk);
            if (dd == -1 || t <= dd) {
                dd = t;
            }
            if (dd == t) {//取最近的
                close = str;
            }
        }
        return close;
    }

    public String getClock() {
        return clock;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getGuide() {
        return guide;
    }
}
