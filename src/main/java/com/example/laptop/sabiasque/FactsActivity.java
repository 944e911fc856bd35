/*
 * Shows facts from the one category the caller names in the "Categoria" intent extra. onCreate
 * parses the full fact list, keeps only the facts whose category equals that name, and shows one
 * picked by RandomFact with an "n/total" counter; the button picks again from the same filtered
 * list. The category also sets the action bar title and, through FactColors, the color of the
 * action bar, button and logo. The options menu shares the current fact or opens MasFactsActivity,
 * and the AdView is paused, resumed and destroyed with the activity.
 */
package com.example.laptop.sabiasque;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FactsActivity extends Activity {

    private RandomFact random = new RandomFact();
    private ArrayList<Facts> facts;
    /**
     * Text of the fact on screen; actionShare reads it, so it must be reassigned every time a new
     * fact is shown.
     */
    private String actualFact;
    GradientDrawable gradientDrawable;
Drawable boton;
    AdView adView;
    String[] categorias;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facts);
        // This extra is required: without it categoria is null, and the equals chain below throws.
        final String categoria = getIntent().getStringExtra("Categoria");
        categorias = getIntent().getStringArrayExtra("lista");
        final FactColors mColors = new FactColors();
        gradientDrawable = new GradientDrawable();
boton= this.getResources().getDrawable(R.drawable.boton);
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.ic_action_actionbar_icon512);
        actionBar.setLogo(R.drawable.ic_action_actionbar_icon512);
        actionBar.setTitle(categoria);

        // An unknown category gets the fallback color from FactColors, so parseColor still
        // receives a valid hex string.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(mColors.getColor(categoria))));

        final Button nextFactBtn = (Button) findViewById(R.id.nextFactBtn);

        // Recolors the button's own background, so the layout must give it a GradientDrawable; any
        // other drawable type fails this cast.
        gradientDrawable = (GradientDrawable) nextFactBtn.getBackground();
        gradientDrawable.setColor(Color.parseColor(mColors.getColor(categoria)));

        ImageView catLogo = (ImageView) findViewById(R.id.fact_logo);
        catLogo.setBackgroundColor(Color.parseColor(mColors.getColor(categoria)));
        final TextView res = (TextView) findViewById(R.id.result);
        final TextView num = (TextView) findViewById(R.id.fact_num);

        // Only these eight names set an icon; for any other category the logo keeps the image it
        // had after inflation.
        if (categoria.equals("HISTORIA")) {
            catLogo.setImageResource(R.drawable.historia_solo);

        } else if (categoria.equals("DEPORTES")) {
            catLogo.setImageResource(R.drawable.deporte_solo);

        } else if (categoria.equals("CIENCIAS")) {
            catLogo.setImageResource(R.drawable.ciencia_solo);

        } else if (categoria.equals("ANIMALES")) {
            catLogo.setImageResource(R.drawable.animales_solo);

        } else if (categoria.equals("DINERO")) {
            catLogo.setImageResource(R.drawable.dinero_solo);


        } else if (categoria.equals("COMIDA")) {
            catLogo.setImageResource(R.drawable.comida_solo);

        } else if (categoria.equals("LEYES")) {
            catLogo.setImageResource(R.drawable.leyes_solo);

        } else if (categoria.equals("INFORMACION")) {
            catLogo.setImageResource(R.drawable.informacion_solo);

        }


        final AssetManager manager = getAssets();

        // facts is never assigned before onCreate on a new instance, so the XML is parsed on each
        // creation.
        if (facts==null) {
            facts = new ArrayList<Facts>();

            // parseXML loads the Facts.xml asset through manager and returns every fact tagged
            // with its category.
            FactsXmlPullParser parser = new FactsXmlPullParser(manager, Environment.getExternalStorageDirectory() + "/Facts.xml");
            facts = parser.parseXML();

        }

        // The match is exact and case-sensitive; facts parsed outside any category element carry
        // "" and never match.
        final ArrayList<Facts> cFacts = new ArrayList<Facts>();

        for (int i = 0; i < facts.size(); i++) {
            if (facts.get(i).getCategory().equals(categoria)) {
                cFacts.add(facts.get(i));
            }
        }

        actualFact = random.getRandomFact(cFacts);
        // The counter is RandomFact's reported value plus 1 over the filtered count; for example,
        // a value of 4 with 10 facts shows "5/10".
        num.setText((random.getRNumber() + 1) + "/" + cFacts.size());
        res.setText(actualFact);

        // Captures cFacts, num and res, so each click draws again from the same filtered list and
        // refreshes actualFact for sharing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actualFact = random.getRandomFact(cFacts);
                num.setText((random.getRNumber() + 1) + "/" + cFacts.size());
                res.setText(actualFact);


            }
        };

        nextFactBtn.setOnClickListener(listener);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_facts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true for the two items handled here; every other item, including the home button,
        // goes to the superclass.
        boolean result = true;

        switch (item.getItemId()) {

            case R.id.share:
                actionShare();
                break;

            case R.id.nuevo:
                actionNew();
                break;
            default:
                result = super.onOptionsItemSelected(item);

        }

        return result;
    }

    private void actionNew() {

        Intent i = new Intent(this, MasFactsActivity.class);
        startActivityForResult(i, 1);


    }

    private void actionShare(){
        // Builds an android.resource URI from the package, type and entry names of logo_main512,
        // so the receiving app can open the bundled PNG as a stream.
        String imageUri = "android.resource://" + getResources().getResourcePackageName(R.drawable.logo_main512) +
                                                     "/" + getResources().getResourceTypeName(R.drawable.logo_main512) +
                                                     "/" + getResources().getResourceEntryName(R.drawable.logo_main512);
        Uri imageToSend = Uri.parse(imageUri);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        // The message is a fixed Spanish prefix, the current fact, then an invitation line.
        i.putExtra(Intent.EXTRA_TEXT, "¿ Sabías que...? - " + actualFact +
                "\n Descubre mas curiosidades descargando la app desde Google Play http://share.example/app");
        i.putExtra(Intent.EXTRA_STREAM, imageToSend);
        i.setType("image/png");
        // Lets the chosen target read the resource URI without holding a permission of its own.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(i);
    }


    @Override
    protected void onDestroy(){
        // Each lifecycle call reaches the AdView before the superclass, so ad work pauses with the
        // activity and is released on destroy.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause(){
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume(){
        adView.resume();
        super.onResume();
    }

}
