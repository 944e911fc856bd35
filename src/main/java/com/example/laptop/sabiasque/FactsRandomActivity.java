/*
 * Shows facts drawn from the whole parsed list, whatever their category. onCreate parses the
 * facts, lets RandomFact pick one, and styles the screen from that fact's category: action bar
 * title and color, logo background and icon. The image button repeats the pick and the whole
 * restyling, so the category, color map, logo and action bar are kept in fields the listener can
 * reach after onCreate returns. Sharing, the options menu and the AdView lifecycle work as in
 * FactsActivity.
 */
package com.example.laptop.sabiasque;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class FactsRandomActivity extends Activity {

    private RandomFact random = new RandomFact();
    private ArrayList<Facts> facts;
    private String actualFact;
    /**
     * Kept as a field, like the three below, because the click listener restyles these views long
     * after onCreate returns.
     */
    private FactColors mColors;
    private ImageView catLogo;
    /**
     * Category of the fact on screen; each click overwrites it.
     */
    private String categoria;
    private ActionBar actionBar;
    private AdView adView;
    String[] categorias;


    /**
     * TargetApi only silences lint for calls above the minimum SDK; it adds no runtime version
     * check, so setHomeButtonEnabled still needs API 14 on the device.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randomfact);
        categorias = getIntent().getStringArrayExtra("lista");

        actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.ic_action_actionbar_icon512);
        actionBar.setLogo(R.drawable.ic_action_actionbar_icon512);
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);




        ImageButton rndbtn = (ImageButton)findViewById(R.id.randomBtn);
        final TextView res=(TextView)findViewById(R.id.result);
        final TextView num=(TextView)findViewById(R.id.fact_num);

        AssetManager manager = getAssets();

        // facts starts out null on every new instance, so the XML is parsed on each creation.
        if(facts==null){
            facts = new ArrayList<Facts>();

            FactsXmlPullParser parser = new FactsXmlPullParser(manager, Environment.getExternalStorageDirectory()+"/Facts.xml");
            facts = parser.parseXML();

        }


        // Unlike FactsActivity, nothing is filtered: the pick comes from all facts, and its
        // category drives the styling below.
        Facts rf = random.getRandomCategory(facts);
        actualFact=rf.getText();
        res.setText(actualFact);

        // The counter is getRNumberforRandom plus 1 over the total fact count; for example, a
        // value of 7 with 120 facts shows "8/120".
        num.setText((random.getRNumberforRandom() + 1) + "/" + facts.size());

        mColors=new FactColors();
        catLogo=(ImageView) findViewById(R.id.fact_logo);


        categoria=rf.getCategory();
        // A fact parsed outside any category element has category "", which gives an empty title
        // and FactColors' fallback color.
        catLogo.setBackgroundColor(Color.parseColor(mColors.getColor(categoria)));
        actionBar.setTitle(categoria);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(mColors.getColor(categoria))));


        // Only eight names set an icon; "ALEATORIO" and any other name leave the logo's current
        // image in place.
        if (categoria.equals("HISTORIA")){
            catLogo.setImageResource(R.drawable.historia_solo);

        }else if(categoria.equals("DEPORTES")){
            catLogo.setImageResource(R.drawable.deporte_solo);

        }else if(categoria.equals("CIENCIAS")){
            catLogo.setImageResource(R.drawable.ciencia_solo);

        }
        else if(categoria.equals("ANIMALES")){
            catLogo.setImageResource(R.drawable.animales_solo);

        }else if(categoria.equals("DINERO")){
            catLogo.setImageResource(R.drawable.dinero_solo);


        }else if(categoria.equals("COMIDA")){
            catLogo.setImageResource(R.drawable.comida_solo);

        }else if(categoria.equals("LEYES")){
            catLogo.setImageResource(R.drawable.leyes_solo);

        }else if(categoria.equals("INFORMACION")){
            catLogo.setImageResource(R.drawable.informacion_solo);

        }






        // Repeats the onCreate pick and styling, so both copies must change together when a
        // category or icon is added.
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Facts rf = random.getRandomCategory(facts);
                res.setText(rf.getText());
                num.setText((random.getRNumberforRandom() + 1) + "/" + facts.size());
                // Updated here so actionShare sends the fact now on screen rather than the first
                // one.
                actualFact=rf.getText();
                categoria=rf.getCategory();

                actionBar.setTitle(categoria);
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(mColors.getColor(categoria))));
                catLogo.setBackgroundColor(Color.parseColor(mColors.getColor(categoria)));

                // Here the unchanged-image case shows: a category with no branch keeps the icon of
                // the previously shown fact.
                if (categoria.equals("HISTORIA")){
                    catLogo.setImageResource(R.drawable.historia_solo);

                }else if(categoria.equals("DEPORTES")){
                    catLogo.setImageResource(R.drawable.deporte_solo);

                }else if(categoria.equals("CIENCIAS")){
                    catLogo.setImageResource(R.drawable.ciencia_solo);

                }
                else if(categoria.equals("ANIMALES")){
                    catLogo.setImageResource(R.drawable.animales_solo);

                }else if(categoria.equals("DINERO")){
                    catLogo.setImageResource(R.drawable.dinero_solo);


                }else if(categoria.equals("COMIDA")){
                    catLogo.setImageResource(R.drawable.comida_solo);

                }else if(categoria.equals("LEYES")){
                    catLogo.setImageResource(R.drawable.leyes_solo);

                }else if(categoria.equals("INFORMACION")){
                    catLogo.setImageResource(R.drawable.informacion_solo);

                }



            }
        };

        rndbtn.setOnClickListener(listener);


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_facts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // True for share and new; any other item, including home, is left to the superclass.
        boolean result=true;

        switch (item.getItemId()){

            case R.id.share:
                actionShare();
                break;

            case R.id.nuevo:
                actionNew();
                break;
            default:
                result= super.onOptionsItemSelected(item);

        }

        return result;
    }

    private void actionNew() {


        Intent i = new Intent(this, MasFactsActivity.class);
        startActivityForResult(i, 1);

    }

    private void actionShare(){
        // Same share intent as FactsActivity: the resource URI of logo_main512 plus the current
        // fact text, which the target can read through the URI grant.
        String imageUri = "android.resource://" + getResources().getResourcePackageName(R.drawable.logo_main512) +
                "/" + getResources().getResourceTypeName(R.drawable.logo_main512) +
                "/" + getResources().getResourceEntryName(R.drawable.logo_main512);
        Uri imageToSend = Uri.parse(imageUri);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "¿ Sabías que...? - " + actualFact +
                "\n Descubre mas curiosidades descargando la app desde Google Play http://share.example/app");
        i.putExtra(Intent.EXTRA_STREAM, imageToSend);
        i.setType("image/png");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(i);
    }

    @Override
    protected void onDestroy(){
        // The AdView is torn down before the activity, matching the pause and resume forwarding
        // below.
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
