package laser.lj.remote;

import java.io.Serializable;

/**
 * Abstract superclass of Connector Descriptor classes that serve
 * to describe the connector of a Step as well as to act as 
 * a parameter for the creation of a connector instance on the client
 * for a Step that has been obtained from a resolved Spec that has 
 * been obtained through RMI.
 */
abstract class ConnectorDescriptor implements Serializable {}
