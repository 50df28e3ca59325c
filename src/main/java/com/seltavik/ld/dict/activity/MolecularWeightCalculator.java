/*
 * Computes the molar mass of a typed chemical formula. The calculate handler strips everything but
 * letters, digits and parentheses, rejects input that parses as a number, and calls
 * calculateWeight. calculateWeight splits the formula into element counts and sums weight times
 * count through getAtomicWeight. getAtomicWeight also appends rows to the three lists shown in the
 * ListViews, so the handler clears them first and notifies the adapters afterwards. The sum builds
 * up in the static totalWeight, which the handlers set back to 0 after each result, on a tap of
 * the input and on clear.
 */
package com.seltavik.ld.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class MolecularWeightCalculator extends ActionBarImplementation {

	private ListView symbolList;
	private ListView elementSymbolList;
	private ListView weightList;
	private EditText formulaInput;
	private TextView resultView;
	private Button calculateButton;
	private Button clearButton;
	private int multiplier=1;
	/**
	 * Static, so the running sum is shared by every instance and has to be reset between
	 * calculations.
	 */
	private static double totalWeight ;
	private ArrayList elementNames = new ArrayList();
	private ArrayList elementSymbols=new ArrayList();
	private ArrayList weights=new ArrayList();
	/**
	 * Symbol to element name, from parseElementTable; calculateWeight looks up letter runs in it.
	 */
	private Map elementMap;
	private List sortedNames;

	/**
	 * Whitespace-separated symbol and name pairs, one element per line; getAtomicWeight relies on
	 * the name of element k, counted from 1, sitting at token index 2k-1.
	 */
	public static String elementTable ="H Hydrogen\n"
	               + "He Helium\n"
	               + "Li Lithium\n"
	               + "Be Beryllium\n"
	               + "B Boron\n"
	               + "C Carbon\n"
	               + "N Nitrogen\n"
	               + "O Oxygen\n"
	               + "F Fluorine\n"
	               + "Ne Neon\n"
	               + "Na Sodium\n"
	               + "Mg Magnesium\n"
	               + "Al Aluminum\n"
	               + "Si Silicon\n"
	               + "P Phosphorus\n"
	               + "S Sulfur\n"
	               + "Cl Chlorine\n"
	               + "Ar Argon\n"
	               + "K Potassium\n"
	               + "Ca Calcium\n"
	               + "Sc Scandium\n"
	               + "Ti Titanium\n"
	               + "V Vanadium\n"
	               + "Cr Chromium\n"
	               + "Mn Manganese\n"
	               + "Fe Iron\n"
	               + "Co Cobalt\n"
	               + "Ni Nickel\n"
	               + "Cu Copper\n"
	               + "Zn Zinc\n"
	               + "Ga Gallium\n"
	               + "Ge Germanium\n"
	               + "As Arsenic\n"
	               + "Se Selenium\n"
	               + "Br Bromine\n"
	               + "Kr Krypton\n"
	               + "Rb Rubidium\n"
	               + "Sr Strontium\n"
	               + "Y Yttrium\n"
	               + "Zr Zirconium\n"
	               + "Nb Niobium\n"
	               + "Mo Molybdenum\n"
	               + "Tc Technetium\n"
	               + "Ru Ruthenium\n"
	               + "Rh Rhodium\n"
	               + "Pd Palladium\n"
	               + "Ag Silver\n"
	               + "Cd Cadmium\n"
	               + "In Indium\n"
	               + "Sn Tin\n"
	               + "Sb Antimony\n"
	               + "Te Tellurium\n"
	               + "I Iodine\n"
	               + "Xe Xenon\n"
	               + "Cs Cesium\n"
	               + "Ba Barium\n"
	               + "La Lanthanum\n"
	               + "Ce Cerium\n"
	               + "Pr Praseodymium\n"
	               + "Nd Neodymium\n"
	               + "Pm Promethium\n"
	               + "Sm Samarium\n"
	               + "Eu Europium\n"
	               + "Gd Gadolinium\n"
	               + "Tb Terbium\n"
	               + "Dy Dysprosium\n"
	               + "Ho Holmium\n"
	               + "Er Erbium\n"
	               + "Tm Thulium\n"
	               + "Yb Ytterbium\n"
	               + "Lu Lutetium\n"
	               + "Hf Hafnium\n"
	               + "Ta Tantalum\n"
	               + "W Tungsten\n"
	               + "Re Rhenium\n"
	               + "Os Osmium\n"
	               + "Ir Iridium\n"
	               + "Pt Platinum\n"
	               + "Au Gold\n"
	               + "Hg Mercury\n"
	               + "Tl Thallium\n"
	               + "Pb Lead\n"
	               + "Bi Bismuth\n"
	               + "Po Polonium\n"
	               + "At Astatine\n"
	               + "Rn Radon\n"
	               + "Fr Francium\n"
	               + "Ra Radium\n"
	               + "Ac Actinium\n"
	               + "Th Thorium\n"
	               + "Pa Protactinium\n"
	               + "U Uranium\n"
	               + "Np Neptunium\n"
	               + "Pu Plutonium\n"
	               + "Am Americium\n"
	               + "Cm Curium\n"
	               + "Bk Berkelium\n"
	               + "Cf Californium\n"
	               + "Es Einsteinium\n"
	               + "Fm Fermium\n"
	               + "Md Mendelevium\n"
	               + "No Nobelium\n"
	               + "Lr Lawrencium\n"
	               + "Rf Rutherfordium\n"
	               + "Db Dubnium\n"
	               + "Sg Seaborgium\n"
	               + "Bh Bohrium\n"
	               + "Hs Hassium\n"
	               + "Mt Meitnerium\n"
	               + "Ds Darmstadtium\n"
	               + "Rg Roentgenium\n"
	               + "Cn Copernicium\n"
	               + "Uut Ununtrium\n"
	               + "Fl Flerovium\n"
	               + "Uup Ununpentium\n"
	               + "Lv Livermorium\n"
	               + "Uus Ununseptium\n"
	               + "Uuo Ununoctium";

	/**
	 * Standard atomic weights in g/mol, in elementTable's order (atomic numbers 1 to 118). An
	 * element with no stable isotope has the mass number of its longest-lived one.
	 */
	public static String atomicWeights = "1.00794 4.002602 6.941 9.012182 10.811 12.0107 14.0067 15.9994 18.9984032 20.1797 22.98977 24.305 "
	               + "26.981538 28.0855 30.973761 32.065 35.453 39.948 39.0983 40.078 44.95591 47.867 50.9415 51.9961 "
	               + "54.938049 55.845 58.9332 58.6934 63.546 65.409 69.723 72.64 74.9216 78.96 79.904 83.798 "
	               + "85.4678 87.62 88.90585 91.224 92.90638 95.94 98 101.07 102.9055 106.42 107.8682 112.411 "
	               + "114.818 118.71 121.76 127.6 126.90447 131.293 132.90545 137.327 138.9055 140.116 140.90765 144.24 "
	               + "145 150.36 151.964 157.25 158.92534 162.5 164.93032 167.259 168.93421 173.04 174.967 178.49 "
	               + "180.9479 183.84 186.207 190.23 192.217 195.078 196.96655 200.59 204.3833 207.2 208.98038 209 "
	               + "210 222 223 226 227 232.0381 231.03588 238.02891 237 244 243 247 "
	               + "247 251 252 257 258 259 262 261 262 266 264 277 "
	               + "268 281 272 285 286 289 289 293 294 294";
	
	/**
	 * Reads tokens two at a time, symbol then name, e.g. "Fe" maps to "Iron"; the table must hold
	 * an even number of tokens or the second next() throws.
	 */
	public static Map parseElementTable() {
		Map elementMap = new HashMap();
		Scanner sc = new Scanner(elementTable);
        while (sc.hasNext()) {
           elementMap.put(sc.next(), sc.next());   
        }
		return elementMap;
	}
	
	/**
	 * True for anything Double.parseDouble accepts, such as "12" or "1.5"; "H2O" and the empty
	 * string give false.
	 */
	public static boolean isNumeric (String str){
		 boolean isNum;
		 try{
			 Double.parseDouble(str);
			 isNum=true; 
			 }
		 catch(NumberFormatException e){
			 isNum=false;
			 }
		 
		 return isNum;
		}

	/**
	 * Every call appends the weight as text to weights, and a known element's name and symbol to
	 * elementNames and elementSymbols, so each list gets one row per distinct element, in the same
	 * order. The weight is the element's entry in atomicWeights.
	 */
	public double getAtomicWeight(String key) {
		// Stays 0 when key matches no name, so such a name adds nothing to the total.
		double atomicWeight=0;
		String[] table = elementTable.split("\\s+");
		// Names sit at odd token indexes, and n/2 is the element's position in atomicWeights; e.g.
		// "Iron" is token 51, so its weight is entry 25, the 26th.
		for (int n = 1; n < table.length; n += 2) {
			if (table[n].equals(key)) {
				elementNames.add(key);
				elementSymbols.add(table[n - 1]);
				atomicWeight = Double.parseDouble(atomicWeights.split(" ")[n / 2]);
			}
		}
		// These three names get their weight set here, whatever the lookup found.
		if(key.equals("Oxygen")){
			atomicWeight= 15.9994;
		}
		if(key.equals("Nitrogen")){
			atomicWeight= 14.0067;
		}
		if(key.equals("Hydrogen")){
			atomicWeight= 1.00794;
		}
		weights.add(Double.toString(atomicWeight));
		return atomicWeight;
	}
	
	public double calculateWeight(String str, Map elementMap){
		// Element name to its total count across the whole formula.
		Map map = new HashMap();
		
		System.out.println(str);
		
		int length = str.length();
		int i = 0;
		while (i < length) {
			boolean isSubExp;
			// A '(' opens a group; the do-while below keeps reading its contents until a ')'.
			if ( str.charAt(i) == '(' ){
				i++;
				isSubExp = true;
			} else {
				isSubExp = false;
			}
			
			// Counts within the current group, multiplied by nextMult when merged into map.
			Map subMap = new HashMap();
			int nextMult = 1;
			
			do {
				String abbr = null;
				int j = i;
				String symbol = null;
				int symbolEnd = 0;
				// Keep the longest run of letters that still names an element
				while (j < length && Character.isLetter(str.charAt(j))) {
					j++;
					abbr = str.substring(i, j);
					String name = (String) elementMap.get(abbr);
					if ( name == null )
						name = (String) elementMap.get(abbr.toUpperCase());
					if ( name != null ) {
						symbolEnd = j;
						symbol = name;
					}
				}
				if ( symbol != null ) {
					abbr = symbol;
					j = symbolEnd;
				}
				
				// Reached when there is no letter at the current position, e.g. a formula starting
				// with a digit, or a '(' met inside a group, so nested groups end here with a
				// toast and a result of 0.
				if ( abbr == null || abbr == "" ) {
					Toast.makeText(getApplicationContext(), "Pls enter some formula",
							Toast.LENGTH_SHORT).show();
					return 0;
				}
				// Digits after the symbol form its count; with none, parseInt("") throws and mult
				// stays 1.
				for (i = j; i < length && Character.isDigit(str.charAt(i)); i++) { }
				int mult = 1;
				try {
					mult = Integer.parseInt(str.substring(j, i));
				}
				catch (NumberFormatException e) { }
				
				subMap.put(abbr, (subMap.containsKey(abbr) ? (Integer) subMap.get(abbr) : 0) + mult);
				
				// A ')' closes the group and the digits after it become nextMult, 1 when absent;
				// e.g. "Ca(OH)2" gives Calcium 1, Oxygen 2, Hydrogen 2.
				if ( i < length && str.charAt(i) == ')' ) {
					if (!isSubExp)
						System.out.println( "Parse error: unmatched parenthesis detected...");
					i++;
					int k;
					for (k = i; k < length && Character.isDigit(str.charAt(k)); k++) { }
					isSubExp = false;
					try {
						nextMult = Integer.parseInt(str.substring(i, k));
						i = k;
					}
					catch (NumberFormatException e) {
						i = k;
						nextMult = 1;
					}
				}
			}
			while (isSubExp);
			
			for (Iterator molIter = subMap.keySet().iterator(); molIter.hasNext();) {
				String key = (String) molIter.next();
				map.put(key, ( map.containsKey(key) ? 
					((Integer)map.get(key)).intValue() : 0 ) + ((Integer)subMap.get(key)).intValue()* nextMult);
			}
		}

		// Adds weight times count to totalWeight instead of to a local sum, so any value left from
		// an earlier call is included.
		for (Iterator molIter = map.entrySet().iterator(); molIter.hasNext();) {
			Map.Entry entry = (Map.Entry) molIter.next();
			System.out.println(entry.getKey() + ": " + entry.getValue());
			double value = getAtomicWeight((String)entry.getKey());
			totalWeight = totalWeight + (value*(Integer)entry.getValue());
			System.out.println(totalWeight);
		}
		return totalWeight ;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.molecular_weight_calculator);
		
		formulaInput = findViewById(ViewIds.formula_input);
		resultView = findViewById(ViewIds.result_view);
		calculateButton = findViewById(ViewIds.calculate_button);
		clearButton=findViewById(ViewIds.clear_button);
		symbolList=findViewById(ViewIds.symbol_list);
		elementSymbolList=findViewById(ViewIds.element_symbol);
		weightList=findViewById(ViewIds.weight_list);
		
		setupActionBar("Molecular Weight Calculator", null,
				null, true);
		 elementMap = parseElementTable();
		sortedNames = new ArrayList (elementMap.values());
		Collections.sort(sortedNames);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,elementNames);
		ArrayAdapter<String> elementSymbolAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,elementSymbols);
		ArrayAdapter<String> weightsAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,weights);
		
		 symbolList.setAdapter(adapter);
		 elementSymbolList.setAdapter(elementSymbolAdapter);
		 weightList.setAdapter(weightsAdapter); 
		 
		 
		formulaInput.setText("");
		
		ArrayAdapter spinnerAdapter = new ArrayAdapter(this, 
				android.R.layout.simple_spinner_item, sortedNames);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing through the adapters empties the same lists getAtomicWeight appends to,
				// dropping the rows of the last calculation.
				weightsAdapter.clear();
				elementSymbolAdapter.clear();
				adapter.clear();
				// A purely numeric entry is rejected before any parsing.
				boolean numeric= isNumeric( formulaInput.getText().toString());
				if(numeric){
					Toast.makeText(getApplicationContext(), "enter a valid fomulla",
							Toast.LENGTH_SHORT).show();
					formulaInput.setText("");
					return;
				}
				 System.out.print( "Enter Chemical Formula: ");
				 // Only letters, digits and parentheses reach calculateWeight, e.g. "H2 O" becomes
				 // "H2O".
				 String formula = formulaInput.getText().toString().replaceAll("[^a-zA-Z0-9()]", "");
				 int length = formula.length(); 
				 System.out.println("enter a input ");
				  String	result=  Double.toString(calculateWeight(formula, elementMap));
				 resultView.setText(result);
				 // getAtomicWeight changed the lists directly, not through the adapters, so the
				 // ListViews are told here to redraw.
				 adapter.notifyDataSetChanged();
				 elementSymbolAdapter.notifyDataSetChanged();
				 weightsAdapter.notifyDataSetChanged();
				 // Reset after the result is shown so the next calculation starts from zero.
				 totalWeight=0;
			}
		});
		formulaInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				totalWeight=0;
			}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves the three lists as they are; they are emptied at the next calculation.
				totalWeight=0;
				formulaInput.setText("");
				resultView.setText("");
			}
		});
	}
	
}
