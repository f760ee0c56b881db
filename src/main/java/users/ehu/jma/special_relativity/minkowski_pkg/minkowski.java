/*
 * Holds the state and logic of a two-frame Minkowski diagram. Two events are kept in frame S as
 * (t1,x1),(t2,x2) and in a frame moving at velocity beta as (tt1,xx1),(tt2,xx2), linked by a
 * Lorentz boost. Edits in either frame (typed values, drags or a beta change) call SetSS or SetS.
 * Those clamp beta, recompute gamma, transform the other frame, then refresh the d-prefixed
 * display copies and the interval ds2 through setDisplay. The _method_for_ methods give the view
 * element geometry and visibility from maxx, axt, axx, factor and the show flags.
 */
package users.ehu.jma.special_relativity.minkowski_pkg;

import static java.lang.Math.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class minkowski extends Model {

// The simulation

	public minkowskiSimulation _simulation = null;
	public minkowskiView       _view       = null;
	public minkowski           _model      = this;

// Html Pages map

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

/** Adds locale info to map associating it with a page name */
	public static void _addHtmlPageInfo(String pageName, String localeName, String title, String path) {
		  // The per-page set is created on first use, so a page name gets an entry even when its
		  // locale is not recognised and nothing is added to it.
		  Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
		  if(infoSet==null) {
			  infoSet = new HashSet<HtmlPageInfo>();
			  __htmlPagesMap.put(pageName, infoSet);
		  }
		  // When getLocaleItem gives null for the locale name, the page info is dropped without
		  // notice.
		  LocaleItem locale = LocaleItem.getLocaleItem(localeName);
		  if(locale!=null) infoSet.add(new HtmlPageInfo(locale, title, path));
	}
	
/** Gets page info for a given page and locale */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
		  Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageName);
		  if(infoSet==null) return null;
		  HtmlPageInfo result = null;
		  // An exact locale match returns at once; otherwise the last default-locale entry seen is
		  // kept as the fallback. With neither match nor default, or for an unregistered page, the
		  // result is null. The set is a HashSet, so when several default entries exist, which one
		  // is seen last has no set order.
		  for(HtmlPageInfo info:infoSet) {
			  if(info.getLocaleItem().isDefaultItem()) result = info;
			  if(info.getLocaleItem().equals(locale)) return info;
		  }
		  return result;
	}
	
/** Gets page info for the given page and locale */
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName,locale);
	}
	

	
// Class info


/** Returns the model file within its package. */
	public static String _getEjsModel() { return "/users/ehu/jma/special_relativity/minkowski.xml"; }

/** Returns the package containing the model, system properties, initial view, etc. */
	public static String _getModelDirectory() { return "users/ehu/jma/special_relativity/"; }

/** Returns preferred dimension of applet if in ejs_applet.wizard. */
	public static Dimension _getEjsAppletDimension() { return new Dimension(640,483); }

/** Returns resources needed by the model. */
	public static Set<String> _getEjsResources() {
 		return new HashSet<String>();
	}

// main method
	
	static {
		// Runs once at class load, before main or any constructor, to give the inherited
		// translator field its instance.
		__translatorUtil = new TranslatorUtil();
	}
  
	/**
	 * Shared setup for main and getModelPane: reads the options, sets the look and feel, adds the
	 * model directory to the resource search path, sets the library path and registers the three
	 * HTML pages.
	 */
	public static boolean _common_initialization(String[] args) {
 		String _lookAndFeel = null;
		boolean _decorateWindows = true; // default
		if(args!=null) {
			for(int i=0;i<args.length;i++) {
				// The look-and-feel option takes the next argument, so i is advanced past it; the
				// decoration flags only take effect when a look and feel was given.
				if("-_lookAndFeel".equals(args[i])) _lookAndFeel = args[++i];
				else if("-_decorateWindows".equals(args[i])) _decorateWindows = true;
				else if("-_doNotDecorateWindows".equals(args[i])) _decorateWindows = false;
			}
		}
		if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _isLauncher = false;
		try {
			// A non-null osp_ejs system property marks launcher mode; any exception while reading
			// it falls back to non-launcher mode.
			final String _fromJava = System.getProperty("osp_ejs");
			if(_fromJava!=null) {
				_isLauncher = true;
				Simulation.setPathToLibrary("D:/prog/EJS_4.3.4/bin/config/");
			}
		} catch (Exception _e) { _isLauncher = false; }
		
	    try { // Tells which monitor to use
	    	// A missing or non-numeric screen property makes parseInt throw, which is ignored and
	    	// leaves the default monitor.
	    	EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	    } catch (Exception _e) {}
	    if(!_isLauncher) Simulation.setPathToLibrary("D:/prog/EJS_4.3.4/bin/config/");
//		Register html pages

		_addHtmlPageInfo("Description", "_default_", "Description", "./minkowski_Intro 1.html");
		_addHtmlPageInfo("Activities", "_default_", "Activities", "./minkowski_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./minkowski_Intro 3.html");

//		End of html pages
		
		return true;
	}
	

  /** The main method of the application. */
  public static void main(String[] args) {
    // In launcher mode it returns instead of calling System.exit, which would end the whole JVM.
    if(!_common_initialization(args)) {
    	if(OSPRuntime.isLauncherMode()) {
    		return;
    	}
    	System.exit(-1);
    }
    new minkowski(args);
  }
  
  /**
   * No name, frame or arguments, and plugins disabled.
   */
  public minkowski() {
	  this(null,null,null,null,null,false);
  }

  /** Constructs the application */
  public minkowski(String[] args) {
	  this(null,null,null,null,args,true);
  }
  
  
  /**
   * Builds the model under the name Main inside the given frame and returns its Main view
   * component for embedding.
   */
  public static JComponent getModelPane(String[] args, JFrame frame) { // ejs-created model
	    if(!_common_initialization(args)) return null;
		minkowski _model = new minkowski("Main",frame,null,null,args,true);
		return (JComponent) _model._getView().getComponent("Main");
	}
	
  public minkowski(String _name, Frame _frame, URL _codeBase, LauncherApplet _appletInstance,
			 		 String[] _arguments, boolean _enablePlugins)
  {                                                                                                             
    __theArguments = _arguments; 
    __theApplet = _appletInstance;
   
   NumberFormat format = NumberFormat.getInstance();
   // When the default number format uses a decimal separator other than '.', the FORMAT locale is
   // switched to US so numbers use a dot. This is done before the simulation and view are created.
   if(format instanceof DecimalFormat && ((DecimalFormat) format).getDecimalFormatSymbols().getDecimalSeparator()!='.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
   
   // The simulation builds the view, so _view can only be read after this; arguments are processed
   // last, once both exist.
   _simulation = new minkowskiSimulation(this,_name,_frame,_codeBase,_enablePlugins);
   _view = (minkowskiView) _simulation.getView();
   _simulation.processArguments(_arguments);
  }

	public    String    _getClassEjsModel()     { return _getEjsModel(); }
	public Set<String>  _getClassEjsResources() { return _getEjsResources(); }
	public    String    _getClassModelDirectory() { return _getModelDirectory(); }
	public    View      _getView()              { return _view; }
	public    Simulation _getSimulation()       { return _simulation; }
	public    int       _getPreferredStepsPerDisplay() { return 1; }


// Model methods

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	/**
	 * Restores every variable to its declared default and re-enables the initialization page. The
	 * tt/xx values set here are replaced whenever _initialization1 runs, since it derives them
	 * from the S events.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		t1 = 2.0;
		x1 = 2.0;
		t2 = 4.0;
		x2 = 6.0;
		tt1 = 1.0;
		xx1 = 1.0;
		tt2 = 2.0;
		xx2 = 2.0;
		beta = 0.6;
		// setBeta recomputes gamma from beta, so beta 0.6 ends up with gamma 1.25 whatever this
		// value is.
		gamma = 1.0;
		maxbeta = 0.999999;
		dt1 = t1;
		dx1 = x1;
		dt2 = t2;
		dx2 = x2;
		dtt1 = tt1;
		dxx1 = xx1;
		dtt2 = tt2;
		dxx2 = xx2;
		dbeta = beta;
		maxx = 10.0;
		showCones = false;
		showSimultaneousS = false;
		showPositionS = false;
		showAxesS = false;
		showSimultaneousSS = false;
		showPositionSS = false;
		showAxesSS = false;
		showSecond = false;
		factor = maxx/sqrt(2.0);
	}
	public void _initializeSolvers() {
	}
	public void _initializeModel() {
		// Skipped when _setPageEnabled has turned the page off; the SS coordinates then keep
		// whatever values they already hold.
		if (_isEnabled_initialization1)_initialization1();
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
		_external.resetIC();
	}
	public void _resetSolvers() {
		_external.resetIC();
	}
	public void _stepModel() {
	}
	public void _updateModel() {
	}
	public void _freeMemory() {
		System.gc();
	}
	public String _externalInitCommand(String cmd) { // Returns null or error string
		return null;
	}
	public void _externalSetValues(boolean start, ExternalApp ext) {
	}
	public void _externalGetValues(boolean start, ExternalApp ext) {
	}  


// Variables

	public double t1 = 2.0;
	public double x1 = 2.0;
	public double t2 = 4.0;
	public double x2 = 6.0;
	public double tt1 = 1.0;
	public double xx1 = 1.0;
	public double tt2 = 2.0;
	public double xx2 = 2.0;
	public double beta = 0.6;
	public double gamma = 1.0;
	public double maxbeta = 0.999999;
	/**
	 * Squared interval (Δx)²−(Δt)² between the two events, computed by setDisplay from the S
	 * coordinates. With the defaults: (6−2)²−(4−2)² = 16−4 = 12.
	 */
	public double ds2;
	/**
	 * The d-prefixed fields are copies of the coordinates and beta. Drag handlers read them back
	 * into the real variables, and setDisplay refreshes them after every transform.
	 */
	public double dt1 = t1;
	public double dx1 = x1;
	public double dt2 = t2;
	public double dx2 = x2;
	public double dtt1 = tt1;
	public double dxx1 = xx1;
	public double dtt2 = tt2;
	public double dxx2 = xx2;
	public double dbeta = beta;
	public double maxx = 10.0;
	public boolean showCones = false;
	public boolean showSimultaneousS = false;
	public boolean showPositionS = false;
	public boolean showAxesS = false;
	public boolean showSimultaneousSS = false;
	public boolean showPositionSS = false;
	public boolean showAxesSS = false;
	public boolean showSecond = false;
	/**
	 * Half-extents of a segment through the origin with slope beta and length 2*maxx, set by
	 * setBeta: axt = maxx*beta/√(1+beta²), axx = maxx/√(1+beta²). With beta=0.6 they are about
	 * 5.145 and 8.575.
	 */
	public double axt,axx;
	/**
	 * With maxx 10 this is about 7.071, so a 45-degree segment whose two components are ±factor
	 * has length maxx.
	 */
	public double factor = maxx/sqrt(2.0);
	/**
	 * Toggled by _setPageEnabled; when false, _initializeModel skips _initialization1.
	 */
	private boolean _isEnabled_initialization1 = true;
	
	public void _setPageEnabled(String pageName, boolean enable) {
		boolean found = false;
		// Only the page name exactly as spelled here is recognised; any other name leaves the flag
		// unchanged and prints a warning.
		if ("Intial values".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = enable;
		}
		if (found == false) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

// Methods

	public void _initialization1() {
		// Derives the SS events from the S events at the current beta, so the S coordinates decide
		// the start-up state.
		SetSS();
	}

	/**
	 * Called as the last step of both SetS and SetSS, so display copies and ds2 always match the
	 * latest transform.
	 */
	public void setDisplay() { 
		dt1=t1;
		dx1=x1; 
		dt2=t2;
		dx2=x2; 
		dtt1=tt1;
		dxx1=xx1;
		dtt2=tt2;
		dxx2=xx2;
		ds2 = (x2-x1)*(x2-x1)-(t2-t1)*(t2-t1);
	}

	public void setBeta() {
		// Clamps beta to [-maxbeta, maxbeta] and keeps dbeta in step, so 1−beta² stays positive
		// and gamma finite.
		if (beta<-maxbeta) {
			dbeta = beta = -maxbeta;
		} else if (beta>maxbeta) {
			dbeta = beta = maxbeta;
		}
		// beta=0.6 gives d≈0.632 and the exact formula 1/√0.64 = 1.25. The series is used only for
		// beta above 0.99 (d below 0.1), where 1−beta² cancels badly. Near beta=−1, d is about
		// 1.41, so the exact formula is used.
		double d = sqrt(1.-beta);
		// near beta = 1 gamma is computed from its series expansion in d = sqrt(1-beta)
		gamma = d>0.1 ? 1./sqrt(1.-beta*beta) : 0.7071067811865475/d+d*(0.17677669529663687+d*d*(0.06629126073623882+d*d*0.02762135864009951));
		axt = maxx*beta/hypot(1.,beta);
		axx = maxx/hypot(1.,beta);
	}

	public void SetS() {
		setBeta();
		// Inverse boost from SS to S using the clamped beta and gamma. With beta=0.6, SS event
		// (1,1) maps to t = x = 1.25*(1+0.6) = 2.
		t1 = gamma*(tt1+beta*xx1);
		x1 = gamma*(xx1+beta*tt1);
		t2 = gamma*(tt2+beta*xx2);
		x2 = gamma*(xx2+beta*tt2);
		setDisplay();
	}

	public void SetSS() {
		setBeta();
		// Boost from S to SS. The defaults (t,x) = (2,2),(4,6) with beta=0.6 give (1,1) and
		// (0.5,4.5), and ds2 stays 12 in both frames: 3.5²−0.5² = 12.
		tt1 = gamma*(t1-beta*x1);
		xx1 = gamma*(x1-beta*t1);
		tt2 = gamma*(t2-beta*x2);
		xx2 = gamma*(x2-beta*t2);
		setDisplay();
	}

	public double _method_for_Smink_minimumX() {
		return -maxx;
	}
	public double _method_for_Smink_minimumY() {
		return -maxx;
	}
	/**
	 * The tSS segment starts at (−axx,−axt) and spans (2axx,2axt), passing through the origin with
	 * slope beta. xSS swaps the components for slope 1/beta.
	 */
	public double _method_for_tSS_x() {
		return -axx;
	}
	public double _method_for_tSS_y() {
		return -axt;
	}
	public double _method_for_tSS_sizex() {
		return 2*axx;
	}
	public double _method_for_tSS_sizey() {
		return 2*axt;
	}
	public double _method_for_xSS_x() {
		return -axt;
	}
	public double _method_for_xSS_y() {
		return -axx;
	}
	public double _method_for_xSS_sizex() {
		return 2*axt;
	}
	public double _method_for_xSS_sizey() {
		return 2*axx;
	}
	public double _method_for_tAxis_y() {
		return -maxx;
	}
	public double _method_for_tAxis_sizey() {
		return 2*maxx;
	}
	public double _method_for_xAxis_x() {
		return -maxx;
	}
	public double _method_for_xAxis_sizex() {
		return 2*maxx;
	}
	public double _method_for_simSS_min() {
		return -maxx;
	}
	public double _method_for_posSS0_y() {
		return -maxx;
	}
	public double _method_for_posSS0_sizey() {
		return 2*maxx;
	}
	/**
	 * When showPositionSS is on, exactly one of the two SS position variants is visible: this one
	 * when beta is exactly 0, posSS otherwise.
	 */
	public boolean _method_for_posSS0_visible() {
		return showPositionSS && beta==0;
	}
	public double _method_for_posSS_min() {
		return -maxx;
	}
	public boolean _method_for_posSS_visible() {
		return showPositionSS && beta!=0;
	}
	public double _method_for_simS_x() {
		return -maxx;
	}
	public double _method_for_simS_sizex() {
		return 2*maxx;
	}
	public double _method_for_posS_y() {
		return -maxx;
	}
	public double _method_for_posS_sizey() {
		return 2*maxx;
	}
	public double _method_for_simSS2_min() {
		return -maxx;
	}
	public boolean _method_for_simSS2_visible() {
		return showSimultaneousSS && showSecond;
	}
	public double _method_for_posSS02_y() {
		return -maxx;
	}
	public double _method_for_posSS02_sizey() {
		return 2*maxx;
	}
	public boolean _method_for_posSS02_visible() {
		return showPositionSS && beta==0 && showSecond;
	}
	public double _method_for_posSS2_min() {
		return -maxx;
	}
	public boolean _method_for_posSS2_visible() {
		return showPositionSS && beta!=0 && showSecond;
	}
	public double _method_for_simS2_x() {
		return -maxx;
	}
	public double _method_for_simS2_sizex() {
		return 2*maxx;
	}
	public boolean _method_for_simS2_visible() {
		return showSimultaneousS && showSecond;
	}
	public double _method_for_posS2_y() {
		return -maxx;
	}
	public double _method_for_posS2_sizey() {
		return 2*maxx;
	}
	public boolean _method_for_posS2_visible() {
		return showPositionS && showSecond;
	}
	/**
	 * A negative size makes the segment run the negative way along this axis. With |factor| =
	 * maxx/√2, a diagonal whose components both have that magnitude has length maxx.
	 */
	public double _method_for_lc12_sizex() {
		return -factor;
	}
	public double _method_for_lc13_sizey() {
		return -factor;
	}
	public double _method_for_lc14_sizex() {
		return -factor;
	}
	public double _method_for_lc14_sizey() {
		return -factor;
	}
	/**
	 * Cone elements for the second event appear only when both the cones and the second event are
	 * switched on.
	 */
	public boolean _method_for_lc21_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lc22_sizex() {
		return -factor;
	}
	public boolean _method_for_lc22_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lc23_sizey() {
		return -factor;
	}
	public boolean _method_for_lc23_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lc24_sizex() {
		return -factor;
	}
	public double _method_for_lc24_sizey() {
		return -factor;
	}
	public boolean _method_for_lc24_visible() {
		return showCones && showSecond;
	}
	public double _method_for_tLabel_y() {
		return maxx-0.5;
	}
	public double _method_for_xLabel_x() {
		return maxx-0.5;
	}
	/**
	 * A drag on the first S event writes into dx1/dt1. Those values are copied into the model
	 * coordinates, then SetSS updates the SS events and refreshes all display copies.
	 */
	public void _method_for_eventS1_dragaction() {
		x1 = dx1;
		t1 = dt1;
		SetSS();
	}
	public void _method_for_eventS2_dragaction() {
		x2 = dx2;
		t2 = dt2;
		SetSS();
	}
	public double _method_for_SSmink_minimumX() {
		return -maxx;
	}
	public double _method_for_SSmink_minimumY() {
		return -maxx;
	}
	/**
	 * In the SS diagram the tilted S axes use negative sizes such as −2axt, which gives the
	 * segments slope −beta instead of beta.
	 */
	public double _method_for_ttS_x() {
		return -axx;
	}
	public double _method_for_ttS_sizex() {
		return 2*axx;
	}
	public double _method_for_ttS_sizey() {
		return -2*axt;
	}
	public double _method_for_xxS_y() {
		return -axx;
	}
	public double _method_for_xxS_sizex() {
		return -2*axt;
	}
	public double _method_for_xxS_sizey() {
		return 2*axx;
	}
	public double _method_for_ttAxis_y() {
		return -maxx;
	}
	public double _method_for_ttAxis_sizey() {
		return 2*maxx;
	}
	public double _method_for_xxAxis_x() {
		return -maxx;
	}
	public double _method_for_xxAxis_sizex() {
		return 2*maxx;
	}
	public double _method_for_sim2SS_min() {
		return -maxx;
	}
	public double _method_for_pos2SS0_y() {
		return -maxx;
	}
	public double _method_for_pos2SS0_sizey() {
		return 2*maxx;
	}
	/**
	 * The S position element in the SS diagram also has two variants, and exactly one shows,
	 * chosen by whether beta is exactly 0.
	 */
	public boolean _method_for_pos2SS0_visible() {
		return showPositionS && beta==0;
	}
	public double _method_for_pos2SS_min() {
		return -maxx;
	}
	public boolean _method_for_pos2SS_visible() {
		return showPositionS && beta!=0;
	}
	public double _method_for_sim2S_x() {
		return -maxx;
	}
	public double _method_for_sim2S_sizex() {
		return 2*maxx;
	}
	public double _method_for_pos2S_y() {
		return -maxx;
	}
	public double _method_for_pos2S_sizey() {
		return 2*maxx;
	}
	public double _method_for_sim2SS2_min() {
		return -maxx;
	}
	public boolean _method_for_sim2SS2_visible() {
		return showSimultaneousS && showSecond;
	}
	public double _method_for_pos2SS02_y() {
		return -maxx;
	}
	public double _method_for_pos2SS02_sizey() {
		return 2*maxx;
	}
	public boolean _method_for_pos2SS02_visible() {
		return showPositionS && beta==0 && showSecond;
	}
	public double _method_for_pos2SS2_min() {
		return -maxx;
	}
	public boolean _method_for_pos2SS2_visible() {
		return showPositionS && beta!=0 && showSecond;
	}
	public double _method_for_sim2S2_x() {
		return -maxx;
	}
	public double _method_for_sim2S2_sizex() {
		return 2*maxx;
	}
	public boolean _method_for_sim2S2_visible() {
		return showSimultaneousSS && showSecond;
	}
	public double _method_for_pos2S2_y() {
		return -maxx;
	}
	public double _method_for_pos2S2_sizey() {
		return 2*maxx;
	}
	public boolean _method_for_pos2S2_visible() {
		return showPositionSS && showSecond;
	}
	public double _method_for_ttLabel_y() {
		return maxx-0.5;
	}
	public double _method_for_xxLabel_x() {
		return maxx-0.5;
	}
	public double _method_for_lcc12_sizex() {
		return -factor;
	}
	public double _method_for_lcc13_sizey() {
		return -factor;
	}
	public double _method_for_lcc14_sizex() {
		return -factor;
	}
	public double _method_for_lcc14_sizey() {
		return -factor;
	}
	public boolean _method_for_lcc21_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lcc22_sizex() {
		return -factor;
	}
	public boolean _method_for_lcc22_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lcc23_sizey() {
		return -factor;
	}
	public boolean _method_for_lcc23_visible() {
		return showCones && showSecond;
	}
	public double _method_for_lcc24_sizex() {
		return -factor;
	}
	public double _method_for_lcc24_sizey() {
		return -factor;
	}
	public boolean _method_for_lcc24_visible() {
		return showCones && showSecond;
	}
	/**
	 * Mirror of the S drag: the SS values become the source, and SetS recomputes the S events.
	 */
	public void _method_for_eventSS1_dragaction() {
		xx1 = dxx1;
		tt1 = dtt1;
		SetS();
	}
	public void _method_for_eventSS2_dragaction() {
		xx2 = dxx2;
		tt2 = dtt2;
		SetS();
	}
	/**
	 * Typed S values are already stored in t1..x2, so only the SS side needs recomputing.
	 */
	public void _method_for_t1Val_action() {
		SetSS();
	}
	public void _method_for_x1Val_action() {
		SetSS();
	}
	public void _method_for_t2Val_action() {
		SetSS();
	}
	public void _method_for_x2Val_action() {
		SetSS();
	}
	/**
	 * Typed SS values are already stored, so SetS recomputes the S events from them.
	 */
	public void _method_for_tt1Val_action() {
		SetS();
	}
	public void _method_for_xx1Val_action() {
		SetS();
	}
	public void _method_for_tt2Val_action() {
		SetS();
	}
	public void _method_for_xx2Val_action() {
		SetS();
	}
	public void _method_for_betaValue_action() {
		// Syncs the slider copy with the typed beta; SetSS then clamps beta and recomputes gamma
		// itself, keeping the S events fixed and moving the SS events.
		dbeta = beta;
		gamma = 1/sqrt(1.-beta*beta);
		SetSS();
	}
	public void _method_for_bbetaValue_dragaction() {
		// Slider drags write dbeta; it is copied into beta so SetSS can clamp it and re-transform.
		beta = dbeta;
		SetSS();
	}
	public void _method_for_resetButton_action() {
		_reset();
	}


}
