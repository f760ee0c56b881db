/*
 * Runs the minkowski model as an applet. It turns off optional tool loading, sets resource search
 * paths and registers the help pages itself, since init does not go through the model's common
 * initialization. It then builds the model and starts its simulation, and passes reset, initialize
 * and stop on to the model.
 */
package users.ehu.jma.special_relativity.minkowski_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A Launcher applet for minkowski.
 */
	
public class minkowskiApplet extends LauncherApplet {

	static {
		// Runs at class load, before init, so the tool flags are already off when the applet is
		// set up.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}
	
  /**
   * Initializes the applet
   */
  public void init() {
	  	super.init();
	    ResourceLoader.addAppletSearchPath("/users/ehu/jma/special_relativity/");
	    // The same directory is added in three forms: absolute in the applet archive, relative to
	    // the code base, and plain relative.
	    ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/special_relativity/");
	  	ResourceLoader.addSearchPath("users/ehu/jma/special_relativity/");

// Html Pages info

		minkowski._addHtmlPageInfo("Description", "_default_", "Description", "./minkowski_Intro 1.html");
		minkowski._addHtmlPageInfo("Activities", "_default_", "Activities", "./minkowski_Intro 2.html");
		minkowski._addHtmlPageInfo("Author", "_default_", "Author", "./minkowski_Intro 3.html");

// End of html pages

		if(getParentFrame()!=null) {
			// With a parent frame the model is named Main and attached to it; otherwise it gets no
			// name or frame.
			_model = new minkowski("Main",getParentFrame(),getCodeBase(),this,null,true);			
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new minkowski(null , null, getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();		
  }
  
  /**
   * Resets the model
   */
  public void _reset() {
    _model._reset();
  }
  
  /**
   * Reinitializes the model
   */
  public void _initialize() {
    _model._initialize();
  }
  
  public void stop(){
      _model._onExit(); 
  }
  
}
