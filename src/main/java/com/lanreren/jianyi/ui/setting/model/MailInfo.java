/*
 * Sends a single message over SMTP on a blocking socket, so send() must run off the main thread.
 * The setters collect the fields, and init() must come next: it parses the port and clears the
 * attachment list, so attachments are added after it. send() opens the connection and then runs
 * the command sequence through command() and reply(), which share the reader and out fields.
 * writeMessage streams a multipart/mixed message between DATA and the final dot. Every part is
 * base64-encoded and wrapped to 76-character lines, so no line of the message can start with the
 * dot that ends DATA.
 */
package com.lanreren.jianyi.ui.setting.model;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * One mail sent over SMTP with AUTH LOGIN: a UTF-8 text body and optional file attachments.
 * Port 465 uses an SSL socket, any other port a plain one.
 */
public class MailInfo {
    /**
     * Used both as the connect timeout and as the read timeout, so a silent server makes readLine
     * throw after 15 seconds instead of blocking.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * Separates the parts in writeMessage. The body and attachments are base64, which has no '-',
     * so the boundary cannot appear inside a part.
     */
    private static final String BOUNDARY = "----=_JeMailPart";

    private String user;
    private String pass;
    private String from;
    private String to;
    private String host;
    private String port;
    private String subject;
    private String body;
    /**
     * Stays 0 until init() runs, so send() before init() connects to port 0.
     */
    private int portNum;
    /**
     * Each entry is a pair of file path and display name.
     */
    private final List<String[]> attachments = new ArrayList<>();

    /**
     * These streams are reopened for each send() call and belong to that call's socket.
     */
    private BufferedReader reader;
    private OutputStream out;

    public MailInfo setUser(String user) {
        this.user = user;
        return this;
    }

    public MailInfo setPass(String pass) {
        this.pass = pass;
        return this;
    }

    public MailInfo setFrom(String from) {
        this.from = from;
        return this;
    }

    public MailInfo setTo(String to) {
        this.to = to;
        return this;
    }

    public MailInfo setHost(String host) {
        this.host = host;
        return this;
    }

    public MailInfo setPort(String port) {
        this.port = port;
        return this;
    }

    public MailInfo setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public MailInfo setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Resolves the port (25 when missing or not a number) and clears earlier attachments.
     */
    public void init() {
        try {
            // Parses the port text. Null or non-numeric text falls back to 25. For example, "465"
            // selects the SSL socket in send() and "abc" becomes 25.
            portNum = Integer.parseInt(port);
        } catch (Exception e) {
            portNum = 25;
        }
        attachments.clear();
    }

    public void addAttachment(String filePath, String fileName) {
        // The file is read only during send(), so the path must still exist then. The name is used
        // only in the part headers.
        attachments.add(new String[]{filePath, fileName});
    }

    /**
     * Returns true when the server accepted the message, false when it refused a step.
     */
    public boolean send() throws IOException {
        // Missing addressing returns false before any connection is made. Refusals at later steps
        // also return false, while network failures throw.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        Socket socket = portNum == 465 ? SSLSocketFactory.getDefault().createSocket() : new Socket();
        try {
            // Connects explicitly so the timeout also covers connection setup. The socket is
            // closed in finally on every path, including early returns and exceptions.
            socket.connect(new InetSocketAddress(host, portNum), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                // The handshake checks the certificate chain but not whether it names this host,
                // so the default hostname verifier is asked next. A mismatch throws instead of
                // returning false.
                sslSocket.startHandshake();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
                    throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
                }
            }
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out = socket.getOutputStream();
            // Expects the 220 greeting before anything is sent. A closed connection shows up as -1
            // and fails this check.
            if (reply() != 220) return false;
            if (command("EHLO localhost") != 250) return false;
            // AUTH LOGIN runs only when a user is set. The server answers 334 to the command and
            // to the encoded user name, then 235 to the encoded password.
            if (!TextUtils.isEmpty(user)) {
                if (command("AUTH LOGIN") != 334) return false;
                if (command(base64(user)) != 334) return false;
                if (command(base64(pass == null ? "" : pass)) != 235) return false;
            }
            if (command("MAIL FROM:<" + from + ">") != 250) return false;
            // Any 2xx reply is accepted for the recipient, for example both 250 and 251.
            if (command("RCPT TO:<" + to + ">") / 100 != 2) return false;
            if (command("DATA") != 354) return false;
            writeMessage();
            // The single dot line ends the data. The 250 reply means the server accepted the
            // message, and the QUIT reply is not checked after that.
            if (command(".") != 250) return false;
            command("QUIT");
            return true;
        } finally {
            socket.close();
        }
    }

    private void writeMessage() throws IOException {
        // Header fields come first. The UTF-8 subject is sent as an encoded-word, so non-ASCII
        // text survives 7-bit headers.
        StringBuilder head = new StringBuilder();
        head.append("From: <").append(from).append(">\r\n");
        head.append("To: <").append(to).append(">\r\n");
        head.append("Subject: =?UTF-8?B?").append(base64(subject == null ? "" : subject)).append("?=\r\n");
        head.append("MIME-Version: 1.0\r\n");
        head.append("Content-Type: multipart/mixed; boundary=\"").append(BOUNDARY).append("\"\r\n\r\n");
        head.append("--").append(BOUNDARY).append("\r\n");
        head.append("Content-Type: text/plain; charset=UTF-8\r\n");
        head.append("Content-Transfer-Encoding: base64\r\n\r\n");
        head.append(wrap(base64(body == null ? "" : body))).append("\r\n");
        write(head.toString());
        // Each attachment is read whole into memory, encoded and written as one part. The name
        // goes into both the type and disposition headers as a base64 encoded-word.
        for (String[] attachment : attachments) {
            StringBuilder part = new StringBuilder();
            part.append("--").append(BOUNDARY).append("\r\n");
            part.append("Content-Type: application/octet-stream; name=\"=?UTF-8?B?")
                    .append(base64(attachment[1])).append("?=\"\r\n");
            part.append("Content-Transfer-Encoding: base64\r\n");
            part.append("Content-Disposition: attachment; filename=\"=?UTF-8?B?")
                    .append(base64(attachment[1])).append("?=\"\r\n\r\n");
            part.append(wrap(Base64.encodeToString(readFile(attachment[0]), Base64.NO_WRAP))).append("\r\n");
            write(part.toString());
        }
        // The closing boundary with a trailing "--" ends the multipart body just before the dot
        // line.
        write("--" + BOUNDARY + "--\r\n");
    }

    /**
     * Each command is written with CRLF and flushed, then the call blocks until the server's reply
     * code arrives.
     */
    private int command(String line) throws IOException {
        write(line + "\r\n");
        return reply();
    }

    /**
     * Reads a reply, following "250-" continuation lines, and returns its code (-1 when closed).
     */
    private int reply() throws IOException {
        String line;
        do {
            line = reader.readLine();
            if (line == null || line.length() < 3) {
                return -1;
            }
        } while (line.length() > 3 && line.charAt(3) == '-');
        try {
            return Integer.parseInt(line.substring(0, 3));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void write(String text) throws IOException {
        // Flushing after every write makes each command reach the server before reply() blocks
        // waiting for its answer.
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String base64(String text) {
        // Encodes without line breaks. wrap() adds the breaks for message bodies, and header
        // encoded-words stay on one line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String wrap(String base64) {
        StringBuilder sb = new StringBuilder();
        // Cuts the text into 76-character lines, each ending in CRLF. A 100-character input gives
        // a 76-character line and a 24-character line.
        for (int i = 0; i < base64.length(); i += 76) {
            sb.append(base64, i, Math.min(base64.length(), i + 76)).append("\r\n");
        }
        return sb.toString();
    }

    private static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the file length at the time of reading. A missing file yields
        // length 0 here, and the FileInputStream constructor then throws.
        byte[] data = new byte[(int) file.length()];
        InputStream in = new FileInputStream(file);
        try {
            int off = 0;
            int n;
            // Keeps reading until the buffer is full or read returns -1 at end of file. A file
            // that shrinks leaves the rest of the buffer as zeros.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
