/*
 * Adapter that turns an array of StructLinealRanking into litem_ranking rows. Row 0 is styled as a
 * header with its own background and white text. Other rows alternate between two green
 * backgrounds by parity and use red text for the current profile's row and black text otherwise.
 * Inflated rows keep their looked-up views in a ViewHolder stored as the view tag, so recycled
 * rows skip findViewById.
 */
package libreria.padmobslne.score.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import libreria.padmobslne.score.R;
import libreria.padmobslne.score.constantes.ConstantesScore;
import libreria.padmobslne.score.struct.StructLinealRanking;

public class ListadoRanking extends ArrayAdapter<Object> {
	Activity context;
	StructLinealRanking[] stLista;
	Resources res;
	
	
	public ListadoRanking(Activity context, StructLinealRanking[] lista, Resources pres) {
		super(context, R.layout.litem_ranking, lista);
		this.context = context;
		// getView indexes this same array directly by position.
		stLista = lista;
		res = pres;
	}
	
	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		ViewHolder holder;
	
	
		// Inflate only when there is no recycled view, and store the holder in the tag so the else
		// branch can read it back.
		if(item == null)
		{
			LayoutInflater inflater = context.getLayoutInflater();
		   	item = inflater.inflate(R.layout.litem_ranking, null);
		   	
		   	holder = new ViewHolder();
	        holder.layout  = (LinearLayout)item.findViewById(R.id.layout);
	        holder.lblTitulo = (TextView)item.findViewById(R.id.lblTitulo);	        
	        holder.lblCantidad = (TextView)item.findViewById(R.id.lblCantidad);
	        holder.lblPosicion= (TextView)item.findViewById(R.id.lblPosicion);
	        
            item.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)item.getTag();
		}
		
		
		
		// Position 0 is always styled as the header, even if its description matches the profile
		// name.
		if (position == 0) {
			// setBackground exists from API 16 (JELLY_BEAN); older devices use the deprecated
			// setBackgroundDrawable. A colour resource passed to getDrawable yields a solid colour
			// drawable.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				holder.layout.setBackground(res.getDrawable(R.color.bg_fondo_pregunta_cab));
			}else{
				holder.layout.setBackgroundDrawable(res.getDrawable(R.color.bg_fondo_pregunta_cab));
			}
			// text Color
			holder.lblPosicion.setTextColor(res.getColor(R.color.solid_white));
			holder.lblTitulo.setTextColor(res.getColor(R.color.solid_white));				
			holder.lblCantidad.setTextColor(res.getColor(R.color.solid_white));
				
		} else {
			//title color
			if(stLista[position].getDescripcion().equals(ConstantesScore.NOMBRE_PERFIL)){
				// Reached when the row's description equals ConstantesScore.NOMBRE_PERFIL; a null
				// description throws before this point.
				holder.lblPosicion.setTextColor(res.getColor(R.color.rojo));
				holder.lblTitulo.setTextColor(res.getColor(R.color.rojo));
				holder.lblCantidad.setTextColor(res.getColor(R.color.rojo));
				
			}else{
				holder.lblPosicion.setTextColor(res.getColor(R.color.solid_black));
				holder.lblTitulo.setTextColor(res.getColor(R.color.solid_black));
				holder.lblCantidad.setTextColor(res.getColor(R.color.solid_black));
				
			} 
			//background color
			if (position % 2 == 1) {
				// Odd positions get Green5 and even ones Green1. For example, rows 1, 2 and 3 get
				// Green5, Green1 and Green5.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					holder.layout.setBackground(res.getDrawable(R.color.Green5));
				}
				else{
					holder.layout.setBackgroundDrawable(res.getDrawable(R.color.Green5));
				}

			} else {
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					holder.layout.setBackground(res.getDrawable(R.color.Green1));
				}
				else{
					holder.layout.setBackgroundDrawable(res.getDrawable(R.color.Green1));
				}
				
			}
		}
		
		// Newlines are removed so the title stays on one line.
		String titulo = stLista[position].getTitulo().replace("\n", "");
		holder.lblPosicion.setText(stLista[position].getPosicion());
		// Titles longer than 22 characters are cut to their first 20. A 25-character title shows
		// 20 characters, while a 21- or 22-character title is shown whole.
		if (titulo.length() > 22) {
			holder.lblTitulo.setText(titulo.substring(0, 20));
		}else{
			holder.lblTitulo.setText(titulo);
		}
		
		holder.lblCantidad.setText(stLista[position].getCantidad());
		

		return item;
	}
	
	/**
	 * Holds the row container and its three labels for reuse across recycled views.
	 */
	static class ViewHolder
    {
        LinearLayout layout;
        TextView lblTitulo ;
        TextView lblCantidad;
        TextView lblPosicion;
        
       
    }

}
