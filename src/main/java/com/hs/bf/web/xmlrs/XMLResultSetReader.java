/*
 * Turns a result-set XML document into calls on an XMLResultSetHandler while a SAX parser streams
 * through it. Elements are ignored until the first HWRECORDSET, whose NAME and RECORD attributes
 * go to startResultSet. After that, an element named by RECORD opens a row with startRow, other
 * elements are fields whose text gathers in one reused buffer, and closing the record element
 * hands a map of field name to text to endRow. A handler must be set before parse. Each parse
 * resets the parse state, reports SAX errors and warnings to the handler, and prints escaping
 * exceptions to standard error rather than throwing.
 */
package com.hs.bf.web.xmlrs;

import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * XMLResultset Reader class.
 * Read XMLResultSet and trigger appropriate event to XMLResultSetHandler.
 *
 */

public class XMLResultSetReader implements org.xml.sax.ContentHandler, org.xml.sax.ErrorHandler, javax.servlet.http.HttpSessionBindingListener {

  /**
   * Loaded by name through reflection in parse; if the class is absent, the resulting exception is
   * caught and printed there.
   */
  static final String DEFAULT_PARSER_NAME = "org.apache.xerces.parsers.SAXParser";
	static final String EX_CANNOT_PARSE_XML = "Cannot parse xml.";
  static final String EX_INVALID_FIELD_NAME = "Invalid field name.";

	/**
	 * startElement, endElement and the three error callbacks call this directly, so it must be set
	 * before any parse.
	 */
	XMLResultSetHandler handler = null;
	/**
	 * Only parse(InputStream, String) writes or reads this; the other parse overloads ignore it.
	 */
	private String encoding="UTF-8";

	private String name = null;
	private String recordName = null;
	/**
	 * Gate set by the first HWRECORDSET start; until then both element callbacks do nothing.
	 */
	private boolean recordNameFound = false;
	/**
	 * True from a record element's start to its end; characters and field storage act only while
	 * it is set.
	 */
	private boolean recordTagStarted = false;
	/**
	 * A new map is made for every record, so the map given to endRow is not reused by the next
	 * row.
	 */
	private java.util.Map fields = null;
	private String fieldName = null;
	/**
	 * Created at the first field and cleared at each later field start, so text between fields is
	 * dropped at the next field.
	 */
	private StringBuffer chBuffer = null;

	/**
	 * Initialize internal states.
	 */
	public void initialize() {
		// Handler and encoding are left as they are, so one handler set once serves repeated parse
		// calls.
		this.name = null;
		this.recordName = null;
		this.recordNameFound = false;
		this.recordTagStarted = false;
		this.fields = null;
		this.fieldName = null;
		this.chBuffer = null;
	}


	/**
	 * Set XMLResultSetHandler object.
	 * @param handler XMLResultSetHandler
	 */
	public void setXMLResultSetHandler(XMLResultSetHandler handler) {
		this.handler = handler;
	}


	/**
	 * Parse xml document.
	 */
	public void parse(InputSource inputSource) {

		// Initailize each parse method
		initialize();

		try {

			org.xml.sax.XMLReader parser =
				(org.xml.sax.XMLReader) Class.forName(DEFAULT_PARSER_NAME).newInstance();

			parser.setContentHandler(this);
			parser.setErrorHandler(this);
			parser.setFeature("http://xml.org/sax/features/validation", false);
			// With namespaces on, SAX fills in localName, which every element check here compares
			// against.
			parser.setFeature("http://xml.org/sax/features/namespaces", true);
			parser.setFeature("http://apache.org/xml/features/validation/schema", false);
			// Do not resolve external entities or DTDs
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			parser.parse(inputSource);
			
		} catch(org.xml.sax.SAXParseException spe) {
			
			// Must precede the SAXException catch because SAXParseException is a subclass of it.
			spe.printStackTrace(System.err);
			
		} catch(org.xml.sax.SAXException se) {
			// Prints the wrapped cause when the SAXException carries one.
			if(se.getException() != null) {
				se.getException().printStackTrace(System.err);
				
			} else {
				se.printStackTrace(System.err);
			}
			
		} catch(Exception e) {
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Parse xml document.
	 */
	public void parse(Reader reader) {
		parse(new InputSource(reader));
	}

	/**
	 * Parse xml document.
	 */
	public void parse(InputStream is) {
		parse(new InputSource(is));
	}

	/**
	 * Parse xml document.
	 */
	public void parse(InputStream is, String encoding) {

		try {

			java.io.InputStreamReader isr = null;
			this.encoding = encoding;
			// Any failure here, such as an unknown charset name, becomes a RuntimeException
			// carrying only EX_CANNOT_PARSE_XML.
			isr = new java.io.InputStreamReader(is, this.encoding);
			parse(new InputSource(isr));

		} catch (Exception e) {
			throw new RuntimeException(EX_CANNOT_PARSE_XML);
		}
	}

	// SAX Basic handler methods
	public void startDocument() { }

	public void processingInstruction(java.lang.String target, java.lang.String data) { }

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) {

    // Ignore everything until the first 'HWRECORDSET' node
    if(!this.recordNameFound) {

      if("HWRECORDSET".equals(localName)) {

        this.name = atts.getValue("NAME");
        // A missing RECORD attribute gives null; localName.equals(null) is then false, so every
        // later element is treated as a field.
        this.recordName = atts.getValue("RECORD");
        this.recordNameFound = true;
        this.handler.startResultSet(this.name, this.recordName);

      }
    }
    else {

      // HWRECBODY is only a wrapper and changes no state.
      if("HWRECBODY".equals(localName)) { }
			else {

        // With RECORD="ROW", <ROW> starts a row and a child such as <ID> becomes a field.
        if(localName.equals(this.recordName)) {

          // Record tag started.
					this.recordTagStarted = true;
					this.fields = new java.util.HashMap();

					// Notice to handler class...
					this.handler.startRow();
        }
        else {
          // Field name found.
					this.fieldName = localName;

					if(null == this.chBuffer)
						this.chBuffer = new StringBuffer();
					else
						this.chBuffer.delete(0, this.chBuffer.length());
        }
      }

    }

	}

	public void characters(char[] ch, int start, int length) {

		// SAX may deliver one text node in several chunks; appending joins them. Text outside a
		// record is dropped.
		if(this.recordTagStarted && null != this.chBuffer) {
			this.chBuffer.append(ch, start, length);
		}

	}

	public void ignorableWhitespace(char[] ch, int start, int length) { }

	public void endElement(String namespaceURI, String localName, String qName) {

		// Like startElement, ignore everything until the first 'HWRECORDSET' node
		if(!this.recordNameFound) { }
		else if("HWRECORDSET".equals(localName)) {

			// Fires for each HWRECORDSET close once the gate is open.
			this.handler.endResultSet();

		}
		else if("HWRECBODY".equals(localName)) { }
		else {

			if(localName.equals(this.recordName)) {
				this.recordTagStarted = false;
				this.handler.endRow(this.fields);
			}
			else if(this.recordTagStarted) {
        // An empty field element stores "". A field name repeated within one record keeps only its
        // last value. An element outside a record is no field.
        this.fields.put(this.fieldName, this.chBuffer.toString());
      }
		}

	}

	public void endDocument() { }

	public void startPrefixMapping(String prefix, String uri) { }

	public void endPrefixMapping(String prefix) { }

	public void setDocumentLocator(org.xml.sax.Locator locator){}

	public void skippedEntity(String name) { }


	// Basic error handler
	public void error(SAXParseException exception) {
		handler.error(exception);
	}

	public void fatalError(SAXParseException exception) {
		handler.error(exception);
	}

	public void warning(SAXParseException exception) {
		handler.error(exception);
	}

	/**
	 * Help to garbage collect
	 */
	public void dispose() {
		this.handler = null;
		this.encoding = null;
		this.name = null;
		this.recordName = null;
		this.fields = null;
		this.fieldName = null;
		this.chBuffer = null;
	}

	// HttpSessionBindingListener ////////////////////////////////////////////////////////////
	public void valueBound(javax.servlet.http.HttpSessionBindingEvent e) { }

	public void valueUnbound(javax.servlet.http.HttpSessionBindingEvent e) {
		dispose();
	}
	///////////////////////////////////////////////////////////////////////////////////////////

}
