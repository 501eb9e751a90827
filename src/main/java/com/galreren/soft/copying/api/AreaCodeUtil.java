/*
 * Looks up area-code records: loadAreaCodes reads the bundled raw resource into a JSONArray, and
 * findAreaCode scans that array for the first record whose province, city and area names loosely
 * match the given ones.
 */
package com.galreren.soft.copying.api;

import android.content.Context;

import com.galreren.soft.copying.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaCodeUtil {
    public static JSONArray loadAreaCodes(Context context) {
        InputStream inputStream = context.getResources().openRawResource(
                R.raw.areacode);
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        JSONArray areas = null;
        try {
            // Decoded as GBK; lines are joined with no separator, so the JSON must not rely on
            // line breaks.
            inputStreamReader = new InputStreamReader(inputStream, "GBK");
            bufReader = new BufferedReader(inputStreamReader);
            StringBuffer result = new StringBuffer();
            String line = null;
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
            }
            areas = new JSONArray(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the stream it wraps; the stream is closed
                // directly only when no reader was built.
                if (bufReader != null) {
                    bufReader.close();
                } else {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return areas;
    }

    public static JSONObject findAreaCode(JSONArray areacodes, String... areaInfos) {

        for (int i = 0; i < areacodes.length(); i++) {
            try {
                JSONObject code = areacodes.getJSONObject(i);
                // areaInfos needs province, city and area at indexes 0 to 2; with fewer, every
                // record throws, is skipped, and null results.
                String area = areaInfos[2].trim();
                String city = areaInfos[1].trim();
                String province = areaInfos[0].trim();
                String area2 = code.getString("area").trim();
                String city2 = code.getString("city").trim();
                String province2 = code.getString("province").trim();
                // Names match when either contains the other, e.g. "Haidian District" and
                // "Haidian"; area is tested first, then city, then province.
                if (area.contains(area2) || area2.contains(area)) {
                    if (city.contains(city2) || city2.contains(city)) {
                        if (province.contains(province2)
                                || province2.contains(province)) {
                            return code;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
