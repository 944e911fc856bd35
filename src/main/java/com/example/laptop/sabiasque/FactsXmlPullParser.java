/*
 * Reads the bundled Facts.xml asset with an XmlPullParser and turns each FACT element into a Facts
 * object whose category is the name of the enclosing category element. A single pass tracks the
 * current category in keyMain, setting it on a category start tag and clearing it on the matching
 * end tag. Errors are logged, and whatever list exists at that point is returned.
 */
package com.example.laptop.sabiasque;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class FactsXmlPullParser {
    final String url;
    /**
     * Replaced by a new list on each parseXML call once the parser has been set up.
     */
    ArrayList<Facts> factList = null;
    AssetManager mng = null;

    static final String HISTORIA="HISTORIA";
    static final String DEPORTES="DEPORTES";
    static final String CIENCIAS="CIENCIAS";
    static final String ANIMALES="ANIMALES";
    static final String DINERO="DINERO";
    static final String COMIDA="COMIDA";
    static final String LEYES="LEYES";
    static final String INFORMACION="INFORMACION";
    static final String FACT="FACT";

    public FactsXmlPullParser(AssetManager manager,String factsUrl){

        this.url = factsUrl;
        mng = manager;

    }

    /**
     * A failure before the loop returns factList as it stands, null on a first call; a failure
     * mid-document returns the facts added so far.
     */
    public ArrayList<Facts> parseXML() {

        Facts fact = null;
        String keyMain="";
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();


            // Opened from the app's assets through the AssetManager given to the constructor.
            InputStream fis = mng.open("Facts.xml");
            xpp.setInput(new InputStreamReader(fis));


            int eventType = xpp.getEventType();
            factList = new ArrayList<Facts>();

            while(eventType!=XmlPullParser.END_DOCUMENT){

                if (eventType == XmlPullParser.START_TAG) {
                    String name = xpp.getName();
                    if(HISTORIA.equals(name) || DEPORTES.equals(name) || CIENCIAS.equals(name) ||
                            ANIMALES.equals(name) || DINERO.equals(name) || COMIDA.equals(name) ||
                            LEYES.equals(name) || INFORMACION.equals(name)){
                        keyMain = name;
                    } else if(FACT.equals(name)){
                        fact = new Facts();
                        // A FACT outside any category element gets "" as its category.
                        fact.setCategory(keyMain);
                        // Steps once past the start tag and reads that event's text, so each FACT
                        // must hold its text directly: "<FACT>Hola</FACT>" gives "Hola", while an
                        // empty FACT yields null text and setText throws.
                        xpp.next();
                        fact.setText(xpp.getText());
                    }
                }else if (eventType == XmlPullParser.END_TAG){
                    String name = xpp.getName();
                    if(FACT.equals(name)){
                        // Added on the end tag, which the loop's next() reaches after the text
                        // event consumed above.
                        factList.add(fact);
                    } else if(HISTORIA.equals(name) || DEPORTES.equals(name) || CIENCIAS.equals(name) ||
                            ANIMALES.equals(name) || DINERO.equals(name) || COMIDA.equals(name) ||
                            LEYES.equals(name) || INFORMACION.equals(name)){
                        // Clearing keyMain stops a later FACT from inheriting the category that
                        // just closed.
                        keyMain = "";
                    }

                }
                eventType = xpp.next();
            }

            fis.close();

        } catch (FileNotFoundException e) {
            Log.e("File", e.getMessage());
        } catch (XmlPullParserException e) {
            Log.e("XML", e.getMessage());
        } catch (IOException e) {
            Log.e("IO",  e.getMessage());
        }

        return factList;
    }
}
