// Stand-in for the SPICA notification web service (test code in stubs/, not part of the client).
package hk.gov.dranetor.spica.stub;

import hk.gov.dranetor.common.utils.CastorUtils;
import hk.gov.dranetor.common.utils.SoapUtils;
import hk.gov.dranetor.spica.jaxb.batchenq.BatchUploadEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.batchupload.BatchUploadRequest;
import hk.gov.dranetor.spica.jaxb.dominousrinfo.RetrieveUserInfoRequest;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.notisender.NotificationSenderRequest;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleRequest;
import hk.gov.dranetor.spica.jaxb.scheenq.ScheduleEnquiryRequest;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionRequest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.mail.Header;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.stream.StreamSource;

/**
 * Stand-in for the SPICA notification web service, for running and testing this client on one
 * machine. It listens on localhost only: SOAP at /spica/soap for every service, the operation
 * chosen by the first body element; REST at /spica/rest/&lt;operation&gt;, where the operation is the
 * request element's name without "Request" (NotificationSender, Subscription, BatchUpload,
 * BatchUploadEnquiry, Schedule, ScheduleEnquiry, JobProgressEnquiry, RetrieveUserInfo). The
 * WS-Security header is accepted and not checked. The rules and the state are in
 * {@link SpicaStubService}.
 */
public class SpicaStubServer {

    /** The port that the shipped settings point at. */
    public static final int DEFAULT_PORT = 8089;

    private static final Map<String, Class<?>> REQUESTS = new HashMap<>();
    static {
        for (Class<?> type : new Class<?>[] { NotificationSenderRequest.class, SubscriptionRequest.class,
                BatchUploadRequest.class, BatchUploadEnquiryRequest.class, ScheduleRequest.class,
                ScheduleEnquiryRequest.class, JobProgressEnquiryRequest.class, RetrieveUserInfoRequest.class }) {
            REQUESTS.put(type.getSimpleName(), type);
        }
    }

    private final SpicaStubService service;
    private final HttpServer server;

    private SpicaStubServer(int port) throws Exception {
        service = new SpicaStubService();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/spica/soap", this::soap);
        server.createContext("/spica/rest/", this::rest);
    }

    /** Starts a stand-in on the port; 0 takes a free one. */
    public static SpicaStubServer start(int port) throws Exception {
        SpicaStubServer stub = new SpicaStubServer(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public SpicaStubService getService() {
        return service;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        SpicaStubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("SPICA stand-in listening: SOAP http://localhost:" + stub.getPort()
                + "/spica/soap, REST http://localhost:" + stub.getPort() + "/spica/rest/<operation>");
    }

    private void soap(HttpExchange exchange) throws IOException {
        int code = 200;
        SOAPMessage reply;
        try {
            MimeHeaders headers = new MimeHeaders();
            exchange.getRequestHeaders().forEach((name, values) -> values.forEach(v -> headers.addHeader(name, v)));
            SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
            SOAPElement element = SoapUtils.getFirstBodyElement(request);
            Class<?> type = element == null ? null : REQUESTS.get(element.getLocalName());
            if (type == null) {
                throw new IllegalArgumentException("No operation for the body element");
            }
            List<SpicaStubService.Part> parts = new ArrayList<>();
            for (Iterator<?> it = request.getAttachments(); it.hasNext();) {
                AttachmentPart attachment = (AttachmentPart) it.next();
                Map<String, String> partHeaders = new HashMap<>();
                for (Iterator<?> h = attachment.getAllMimeHeaders(); h.hasNext();) {
                    MimeHeader header = (MimeHeader) h.next();
                    partHeaders.put(header.getName().toLowerCase(), MimeUtility.decodeText(header.getValue()));
                }
                parts.add(new SpicaStubService.Part(contentId(attachment.getContentId()), partHeaders,
                        attachment.getRawContent().readAllBytes()));
            }
            reply = SoapUtils.emptyMessage();
            CastorUtils.marshal(reply, service.handle(CastorUtils.unmarshal(type, element), parts));
        } catch (Exception e) {
            code = 500;
            try {
                reply = SoapUtils.emptyMessage();
                reply.getSOAPBody().addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"), String.valueOf(e));
            } catch (Exception fault) {
                throw new IOException(fault);
            }
        }
        try {
            reply.saveChanges();
            exchange.getResponseHeaders().set("Content-Type", reply.getMimeHeaders().getHeader("Content-Type")[0]);
            exchange.sendResponseHeaders(code, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                reply.writeTo(out);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void rest(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Class<?> type = REQUESTS.get(path.substring(path.lastIndexOf('/') + 1) + "Request");
            if (type == null) {
                throw new IllegalArgumentException("No operation at " + path);
            }
            byte[] root = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            List<SpicaStubService.Part> parts = new ArrayList<>();
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                MimeMultipart multipart = new MimeMultipart(new ByteArrayDataSource(root, contentType));
                root = ((MimeBodyPart) multipart.getBodyPart(0)).getRawInputStream().readAllBytes();
                for (int i = 1; i < multipart.getCount(); i++) {
                    MimeBodyPart part = (MimeBodyPart) multipart.getBodyPart(i);
                    Map<String, String> partHeaders = new HashMap<>();
                    for (Enumeration<?> h = part.getAllHeaders(); h.hasMoreElements();) {
                        Header header = (Header) h.nextElement();
                        partHeaders.put(header.getName().toLowerCase(), header.getValue());
                    }
                    parts.add(new SpicaStubService.Part(contentId(part.getContentID()), partHeaders,
                            part.getRawInputStream().readAllBytes()));
                }
            }
            Object request = JAXBContext.newInstance(type).createUnmarshaller()
                    .unmarshal(new StreamSource(new ByteArrayInputStream(root)), type).getValue();
            Object response = service.handle(request, parts);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            JAXBContext.newInstance(response.getClass()).createMarshaller().marshal(response, out);
            reply = out.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        } catch (Exception e) {
            code = 400;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
        }
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String contentId(String id) {
        return id == null ? null : id.replaceAll("^<|>$", "");
    }
}
