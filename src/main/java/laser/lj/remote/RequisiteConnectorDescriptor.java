package laser.lj.remote;

/** 
 * Describes the connector of a Step that represents a prerequisite or postrequisite.
 */
public class RequisiteConnectorDescriptor extends ConnectorDescriptor {}
