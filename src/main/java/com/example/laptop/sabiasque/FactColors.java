/*
 * Maps category names, plus a few UI keys, to hex color strings that the activities pass to
 * Color.parseColor.
 */
package com.example.laptop.sabiasque;

import java.util.HashMap;
import java.util.Map;

public class FactColors {

    public Map<String, String> mColors;
    public FactColors(){

        mColors=new HashMap<String, String>();
        mColors.put("HISTORIA","#51B26D");
        mColors.put("DEPORTES","#38ACD1");
        mColors.put("LOGO_COLOR","#9879B4");
        mColors.put("CIENCIAS","#EA5B5A");
        mColors.put("ALEATORIO","#9879B4");
        mColors.put("DINERO","#FFCA55");
        mColors.put("PINK","#F091AF");
        mColors.put("ANIMALES","#EF815C");
        mColors.put("LEYES","#C25A76");
        mColors.put("INFORMACION","#1F4788");
        mColors.put("COMIDA","#16A085");
        mColors.put("ACTIONBAR","#191919");
    }

    /**
     * Returns the mapped string, or "#123456" for any unmapped name, including null; for example
     * getColor("PINK") gives "#F091AF" and getColor("OTRO") gives "#123456".
     */
    public String getColor(String color) {

        String backgroundColor;
        if (mColors.containsKey(color)){
            backgroundColor=mColors.get(color);

        } else {
            backgroundColor="#123456";

        }
        return backgroundColor;


    }


}
