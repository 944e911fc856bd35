package com.example.laptop.sabiasque;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Start screen: a grid of the categories. A tap opens the facts of that category, or random facts
 * from all of them for ALEATORIO.
 */
public class MainActivity extends Activity {

    String[] categorias = {"HISTORIA", "DEPORTES", "CIENCIAS", "ANIMALES", "DINERO", "COMIDA",
            "ALEATORIO", "LEYES", "INFORMACION"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final FactColors mColors = new FactColors();
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(mColors.getColor("ACTIONBAR"))));

        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter(this, categorias));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String categoria = categorias[position];
                Intent i;
                // ALEATORIO has no facts of its own: it opens the screen that picks from all.
                if (categoria.equals("ALEATORIO")) {
                    i = new Intent(MainActivity.this, FactsRandomActivity.class);
                } else {
                    i = new Intent(MainActivity.this, FactsActivity.class);
                    i.putExtra("Categoria", categoria);
                }
                i.putExtra("lista", categorias);
                startActivity(i);
            }
        });
    }
}
