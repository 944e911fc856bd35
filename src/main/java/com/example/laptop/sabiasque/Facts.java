/*
 * Holds one fact's text and its category name, filled in by FactsXmlPullParser.
 */
package com.example.laptop.sabiasque;

public class Facts {

    private String mText;
    private String mCategory;

    public String getText() {

        return mText;
    }

    public void setText(String text) {
        // Strips every tab, so "\tHola" is stored as "Hola"; a null text throws
        // NullPointerException.
        this.mText = text.replaceAll("\t", "");
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }
}
