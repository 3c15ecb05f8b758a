/*
 * Carries the ServiceWithListeners a change concerns, plus an index that stays zero until setIndex
 * is called.
 */
package newcomponent.projects.component;

public class ServiceEvent {
	
	private ServiceWithListeners s;
	private int indice;
	
	public ServiceEvent(ServiceWithListeners s) {
		this.s = s;
	}
	
	public int getIndex() {
		return indice;
	}
	
	public ServiceWithListeners getService() {
		return s;
	}
	
	public void setIndex(int i) {
		indice = i;
	}
}
