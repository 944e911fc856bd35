/*
 * Supplies one square ImageView per category name for a grid-style AdapterView. getView reuses a
 * recycled view when one is passed in, otherwise builds a new cell sized to a third of the screen
 * width, then sets the category's large icon. The items are the names themselves, and getItem
 * returns the name at a position.
 */
package com.example.laptop.sabiasque;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter{
    /**
     * Grid order and item count come straight from this array.
     */
    private String[] categorias;
    private Context mContext;
    private boolean[] skip;

    public ImageAdapter(Context c, String categorias[]) {
        mContext = c;
        this.categorias = categorias;
    }

    public int getCount() {
        return categorias.length;
    }

    public String getItem(int position) {
        return categorias[position];
    }

    public long getItemId(int position) {
        // Ids are all 0, so code that selects by id cannot tell items apart.
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new view gets its size, scale and padding; a recycled one already carries them
        // from when it was built.
        ImageView imageView;
        if (convertView == null) {

            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
             // Pixel width of the default display, read once for each new view.
             int width = display.getWidth();

            // Each side is width/3 - 5 pixels; on a 1080 px wide screen that is 360 - 5 = 355.
            AbsListView.LayoutParams layoutParams; //layout params
            // define layout params: a third of the screen width per cell
            layoutParams = new AbsListView.LayoutParams(width/3-5, width / 3-5);
            // make image view
            imageView = new ImageView(mContext);
            // CENTER_CROP fills the square cell and trims any overflow instead of leaving bands.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // use defined layout params
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            // The 10 px padding on each side sits inside the cell, so a 355 px cell leaves a 335
            // px image area.
            imageView.setPadding(10, 10, 10, 10);
        } else {
            imageView = (ImageView)convertView;
        }

        // set image based on the category
        String categoria = categorias[position];




        // A name with no branch sets no image.
        if (categoria.equals("HISTORIA")){
            // On a recycled view, a name with no branch keeps the image from the position that
            // view last showed.
            imageView.setImageResource(R.drawable.historia_main512);

        }else if(categoria.equals("DEPORTES")){
            imageView.setImageResource(R.drawable.deporte_main512);

        }else if(categoria.equals("CIENCIAS")){
            imageView.setImageResource(R.drawable.ciencia_main512);

        }
        else if(categoria.equals("ANIMALES")){
            imageView.setImageResource(R.drawable.animales_main512);

        }else if(categoria.equals("DINERO")){
            imageView.setImageResource(R.drawable.dinero_main512);


        }else if(categoria.equals("COMIDA")){
            imageView.setImageResource(R.drawable.comida_main512);

        }else if(categoria.equals("ALEATORIO")){
            imageView.setImageResource(R.drawable.aleatorio_main512);
        }else if(categoria.equals("LEYES")){
            imageView.setImageResource(R.drawable.leyes_main512);

        }else if(categoria.equals("INFORMACION")){
            imageView.setImageResource(R.drawable.informacion_main512);

        }

        return imageView;
    }


}
