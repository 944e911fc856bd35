/*
 * Lets the user type a fact and send it by email. On creation it colours the action bar, the send
 * button's background and the logo view from `FactColors`, each through a separate
 * `getColor("ALEATORIO")` call. It then attaches a click listener to the button that builds and
 * launches a send intent. The intent uses the edit text's contents at the moment of the click.
 */
package com.example.laptop.sabiasque;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MasFactsActivity extends Activity {

    EditText texto;
    Drawable boton;
    GradientDrawable gradientDrawable;
    private String mensaje;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masfact);

        mensaje="";
        final FactColors mColors = new FactColors();
        gradientDrawable = new GradientDrawable();
        boton = this.getResources().getDrawable(R.drawable.boton);

        // Actionbar.
        ActionBar actionBar = getActionBar();
        // The theme must provide an action bar, because `getActionBar()` is used here without a
        // null check.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setIcon(R.drawable.ic_action_actionbar_icon512);
        actionBar.setLogo(R.drawable.ic_action_actionbar_icon512);
        actionBar.setTitle("Añadir");

        //Actionbar "dinámica"
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(mColors.getColor("ALEATORIO"))));

        //Definición de imagen
        final Button sendBtn = (Button) findViewById(R.id.randomBtn);
        // The button's background must be a `GradientDrawable` in the layout, or this cast throws
        // `ClassCastException`.
        gradientDrawable = (GradientDrawable) sendBtn.getBackground();
        gradientDrawable.setColor(Color.parseColor(mColors.getColor("ALEATORIO")));

        texto = (EditText) findViewById(R.id.editText);
        mensaje = texto.getText().toString();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read again here so the mail carries what was typed after creation,
                // not the empty value read in `onCreate`.
                mensaje = texto.getText().toString();

                Intent i = new Intent(Intent.ACTION_SEND);
                // The `message/rfc822` type narrows the chooser to apps that handle email.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_SUBJECT, "SABIAS QUE - ENVIO CURIOSIDADES");
                String[] to = {"sugerencias@app.example"};
                i.putExtra(Intent.EXTRA_EMAIL, to);
                i.putExtra(Intent.EXTRA_TEXT, mensaje);

                // If no app can handle the chooser intent, `startActivity` throws
                // `ActivityNotFoundException`, and the toast below reports it instead of crashing.
                try {
                    // Enviar mail...
                    startActivity(Intent.createChooser(i, "Mandar mail..."));

                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MasFactsActivity.this, "No hay aplicacion de correo instalada", Toast.LENGTH_SHORT).show();
                }
            }
        };

        sendBtn.setOnClickListener(listener);

        TextView catLogo = (TextView) findViewById(R.id.fact_logo);
        catLogo.setBackgroundColor(Color.parseColor(mColors.getColor("ALEATORIO")));

    }


}
